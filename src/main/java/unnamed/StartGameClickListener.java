/*
 * Debounced click handler for the start button on the game start screen; each accepted click calls
 * startGame on the activity passed in at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.GColorStartActivity;

class StartGameClickListener extends DebouncingOnClickListener {
  final GColorStartActivityBinding binding;

  final GColorStartActivity activity;

  StartGameClickListener(GColorStartActivityBinding binding, GColorStartActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.startGame();
  }
}
