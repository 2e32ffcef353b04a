/*
 * Debounced click handler for the game-over dialog's close button; each accepted click calls
 * closeGame on the dialog it was created with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.DialogGameOver;

class GameOverCloseClickListener extends DebouncingOnClickListener {
  final DialogGameOverBinding binding;

  final DialogGameOver dialog;

  GameOverCloseClickListener(DialogGameOverBinding binding, DialogGameOver dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.closeGame();
  }
}
