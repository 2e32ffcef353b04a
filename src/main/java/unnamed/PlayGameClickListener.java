package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.GameActivity;

/**
 * Debounced click handler for the pause button that forwards to the activity's playGame.
 */
class PlayGameClickListener extends DebouncingOnClickListener {
    final GameActivityBinding binding;
    final GameActivity activity;
    PlayGameClickListener(GameActivityBinding binding, GameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The pause button resumes play through playGame, as this call shows.
        activity.playGame();
    }
}
