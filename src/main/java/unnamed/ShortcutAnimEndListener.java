/*
 * Runs when the boost animation's final animator ends. It hides the animation layout, shows the
 * root layout and resets the boost image to its selector drawable. If
 * ShortcutActivity.isVolumeMaxed is true, the success text is swapped for the no-boost text.
 * Otherwise all volumes are set to maximum and the texts stay as they were.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ShortcutActivity;

class ShortcutAnimEndListener extends ShortcutAnimatorListener {

    final BoostAnimationRunnable runner;

    ShortcutAnimEndListener(BoostAnimationRunnable runner) {
        super(runner.activity);
        this.runner = runner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.runner.activity.layoutAnim.setVisibility(View.GONE);
        this.runner.activity.mLayoutRoot.setVisibility(View.VISIBLE);
        this.runner.activity.mBoost.setImageResource(R.drawable.boost_btn_selector);
        if (ShortcutActivity.isVolumeMaxed(this.runner.activity)) {
            this.runner.activity.mTextBoostSuccess.setVisibility(View.GONE);
            this.runner.activity.mTextNoBoost.setVisibility(View.VISIBLE);
        } else {
            ShortcutActivity.setAllVolumesMax(this.runner.activity);
        }
    }
}
