/*
 * Ends a boost on a FragmentAutoBooster: applies the stream maximum for its boost type, opens
 * ResultActivity if still attached, then clears the boosting flag and resets the boost button
 * image.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ResultActivity;
import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

public class BoostWithTypeFinishRunnable implements Runnable {

    final FragmentAutoBooster fragment;

    public BoostWithTypeFinishRunnable(FragmentAutoBooster fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentAutoBooster.applyStreamMax(fragment, FragmentAutoBooster.getBoostType(fragment));
        // A detached fragment has no context, so the result screen is skipped.
        if (fragment.getContext() != null) {
            fragment.openActivity(ResultActivity.class);
        }
        FragmentAutoBooster.setBoosting(fragment, false);
        fragment.mBoost.setImageResource(R.drawable.boost_btn_selector);
    }
}
