/*
 * Builds and starts a three-phase animation on the shortcut screen's boost image, its border and
 * its light image. First all three grow from scale 0 to 1.25, then the light spins, then all three
 * shrink back to 0. The phases are joined through one AnimatorSet taken from ShortcutActivity:
 * playTogether ties each group to its first animator, and playSequentially orders those anchors.
 * Listeners on the first and last animators show the animation layout at the start and apply the
 * boost result at the end.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.dravino.volumebooster.visualizer.ShortcutActivity;

public class BoostAnimationRunnable implements Runnable {

    final ShortcutActivity activity;

    public BoostAnimationRunnable(ShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Keyframes 0 → 1 → 1.25 over 1000 ms, so the image passes its normal size about halfway
        // and ends a quarter larger.
        ObjectAnimator animX = ObjectAnimator.ofFloat(this.activity.mBoost,
                "scaleX", new float[]{0.0F, 1.0F, 1.25F});
        animX.setDuration(1000);
        ObjectAnimator animY = ObjectAnimator.ofFloat(this.activity.mBoost,
                "scaleY", new float[]{0.0F, 1.0F, 1.25F});
        animY.setDuration(1000);

        ObjectAnimator imageBorderAnimX = ObjectAnimator.ofFloat(this.activity.mViewBorder,
                "scaleX", new float[]{0.0F, 1.0F, 1.25F}).setDuration(1000);
        ObjectAnimator imageBorderAnimY = ObjectAnimator.ofFloat(this.activity.mViewBorder,
                "scaleY", new float[]{0.0F, 1.0F, 1.25F}).setDuration(1000);

        ObjectAnimator lightAnimX = ObjectAnimator.ofFloat(this.activity.mBoostLight,
                "scaleX", new float[]{0.0F, 1.0F, 1.25F}).setDuration(1000);
        ObjectAnimator lightAnimY = ObjectAnimator.ofFloat(this.activity.mBoostLight,
                "scaleY", new float[]{0.0F, 1.0F, 1.25F}).setDuration(1000);
        // 3600 degrees is ten turns per 2000 ms run. One repeat with RESTART plays it twice, so
        // the light makes twenty turns in 4000 ms while it stays at scale 1.25.
        ObjectAnimator lightAnimRotate = ObjectAnimator.ofFloat(this.activity.mBoostLight,
                "rotation", new float[]{0.0F, 3600.0F});
        lightAnimRotate.setDuration(2000);
        lightAnimRotate.setRepeatCount(1);
        lightAnimRotate.setRepeatMode(ValueAnimator.RESTART);

        // The shrink keyframes start at 1.25, the value the grow phase ends on, so the views do
        // not jump between phases.
        ObjectAnimator leftAnimX = ObjectAnimator.ofFloat(this.activity.mBoost,
                "scaleX", new float[]{1.25F, 1.0F, 0.0F}).setDuration(1000);
        ObjectAnimator leftAnimY = ObjectAnimator.ofFloat(this.activity.mBoost,
                "scaleY", new float[]{1.25F, 1.0F, 0.0F}).setDuration(1000);

        ObjectAnimator rightAnimX = ObjectAnimator.ofFloat(this.activity.mBoostLight,
                "scaleX", new float[]{1.25F, 1.0F, 0.0F}).setDuration(1000);
        ObjectAnimator rightAnimY = ObjectAnimator.ofFloat(this.activity.mBoostLight,
                "scaleY", new float[]{1.25F, 1.0F, 0.0F}).setDuration(1000);

        ObjectAnimator imageBorderAnimX2 = ObjectAnimator.ofFloat(this.activity.mViewBorder,
                "scaleX", new float[]{1.25F, 1.0F, 0.0F}).setDuration(1000);
        ObjectAnimator imageBorderAnimY2 = ObjectAnimator.ofFloat(this.activity.mViewBorder,
                "scaleY", new float[]{1.25F, 1.0F, 0.0F}).setDuration(1000);
        // The start listener sits on animX because its whole group starts with it. The end
        // listener sits on an animator of the last group, whose members all last 1000 ms, so it
        // fires when the sequence completes.
        animX.addListener(new ShortcutAnimStartListener(this));
        imageBorderAnimY2.addListener(new ShortcutAnimEndListener(this));
        ShortcutActivity.getAnimatorSet(this.activity).playTogether(
                animX,
                animY,
                lightAnimX,
                lightAnimY,
                imageBorderAnimX,
                imageBorderAnimY);
        ShortcutActivity.getAnimatorSet(this.activity).playTogether(
                leftAnimX,
                leftAnimY,
                rightAnimX,
                rightAnimY,
                imageBorderAnimX2,
                imageBorderAnimY2);
        // One animator from each group is enough here, because playTogether tied the rest to it.
        // Sequencing animX, the rotation and leftAnimX orders all three phases, about 6000 ms in
        // total. All three builder calls must get the same set for this linking to hold.
        ShortcutActivity.getAnimatorSet(this.activity).playSequentially(
                animX,
                lightAnimRotate,
                leftAnimX);
        ShortcutActivity.getAnimatorSet(this.activity).start();
    }
}
