/*
 * Debounced click handler that the game binding puts on the close button. A click calls closeGame
 * on the activity, and quick repeat taps are dropped by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.game.GameActivity;

class GameCloseClickListener extends DebouncingOnClickListener {
    final GameActivityBinding binding;
    final GameActivity activity;
    GameCloseClickListener(GameActivityBinding binding, GameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.closeGame();
    }
}
