/*
 * Final step of a boost run: calls runMaxAllStreams on the fragment, opens the result screen if
 * the fragment still has a context, then clears the boosting flag and restores the button image.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ResultActivity;
import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

public class BoostFinishRunnable implements Runnable {
    final FragmentAutoBooster booster;

    public BoostFinishRunnable(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void run() {
        FragmentAutoBooster.runMaxAllStreams(this.booster);
        // A detached fragment returns null here, so the result screen is skipped, but the state
        // reset below still runs.
        if (this.booster.getContext() != null) {
            this.booster.openActivity(ResultActivity.class);
        }
        FragmentAutoBooster.setBoosting(this.booster, false);
        this.booster.mBoost.setImageResource(R.drawable.boost_btn_selector);
    }
}
