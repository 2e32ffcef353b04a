/*
 * Debounced click handler for the high-score button on the game start screen; each accepted click
 * forwards to goHighScore on the stored activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.GColorStartActivity;

class HighScoreClickListener extends DebouncingOnClickListener {
  final GColorStartActivityBinding binding;

  final GColorStartActivity activity;

  HighScoreClickListener(GColorStartActivityBinding binding, GColorStartActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goHighScore();
  }
}
