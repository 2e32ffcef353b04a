package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.GameActivity;

/**
 * Debounced click handler for the pause button that forwards to the activity's togglePause.
 */
class TogglePauseClickListener extends DebouncingOnClickListener {
    /**
     * doClick reads only the activity; the binding is held but not used.
     */
    final GameActivityBinding binding;
    final GameActivity activity;
    TogglePauseClickListener(GameActivityBinding binding, GameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced, so a quick double tap toggles once, not twice.
     */
    @Override
    public void doClick(View view) {
        // The pause button both pauses and resumes play through togglePause.
        activity.togglePause();
    }
}
