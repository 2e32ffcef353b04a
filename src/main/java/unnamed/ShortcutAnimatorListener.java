package unnamed;

import android.animation.AnimatorListenerAdapter;

import com.dravino.volumebooster.visualizer.ShortcutActivity;

/**
 * Base of the boost animation's listeners on ShortcutActivity; each overrides only the event it
 * needs.
 */
abstract class ShortcutAnimatorListener extends AnimatorListenerAdapter {

    /**
     * The animation holds this listener, so the activity stays reachable until the animation ends.
     */
    final ShortcutActivity activity;

    ShortcutAnimatorListener(ShortcutActivity activity) {
        this.activity = activity;
    }
}
