package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.DialogGameOver;

/**
 * Debounced click on the close button that forwards to closeGame.
 */
class CloseGameClickListener extends DebouncingOnClickListener {
  final DialogGameOverBinding binding;

  final DialogGameOver dialog;

  CloseGameClickListener(DialogGameOverBinding binding, DialogGameOver dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.closeGame();
  }
}
