/*
 * Debounced click handler for the game-over dialog's share button; each accepted click calls
 * shareGameResult on the dialog given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.DialogGameOver;

class ShareResultClickListener extends DebouncingOnClickListener {
  final DialogGameOverBinding binding;

  final DialogGameOver dialog;

  ShareResultClickListener(DialogGameOverBinding binding, DialogGameOver dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.shareGameResult();
  }
}
