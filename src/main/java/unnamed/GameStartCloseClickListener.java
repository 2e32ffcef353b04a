/*
 * Debounced click handler for the close button on the game start screen; each accepted click
 * forwards to closeGame on the activity passed in at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.GColorStartActivity;

class GameStartCloseClickListener extends DebouncingOnClickListener {
  final GColorStartActivityBinding binding;

  final GColorStartActivity activity;

  GameStartCloseClickListener(GColorStartActivityBinding binding, GColorStartActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.closeGame();
  }
}
