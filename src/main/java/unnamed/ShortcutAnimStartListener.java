/*
 * Makes the animation layout visible as soon as the first grow animator starts, so the boost
 * images appear together with the animation.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

class ShortcutAnimStartListener extends ShortcutAnimatorListener {

    final BoostAnimationRunnable runner;

    ShortcutAnimStartListener(
            BoostAnimationRunnable runner) {
        super(runner.activity);
        this.runner = runner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.runner.activity.layoutAnim.setVisibility(View.VISIBLE);
    }
}
