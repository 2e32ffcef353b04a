/*
 * Debounced click handler for the game-over dialog's start button; each accepted click calls
 * restartGame on the dialog it was created for.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.DialogGameOver;

class RestartClickListener extends DebouncingOnClickListener {
  final DialogGameOverBinding binding;

  final DialogGameOver dialog;

  RestartClickListener(DialogGameOverBinding binding, DialogGameOver dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.restartGame();
  }
}
