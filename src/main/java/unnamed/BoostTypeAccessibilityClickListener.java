package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.R;

/**
 * Handles the popup row for the accessibility stream: shows its label in the type chooser, records
 * STREAM_ACCESSIBILITY on the fragment, then closes the popup.
 */
public class BoostTypeAccessibilityClickListener implements View.OnClickListener {
    /**
     * The listener holds the fragment strongly for as long as the popup row keeps it.
     */
    final FragmentAutoBooster booster;

    public BoostTypeAccessibilityClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // The label is resolved through the fragment's resources, so this needs the fragment
        // attached.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.string.boost_type_accessibility));
        // The stored stream is what BoostWithTypeFinishRunnable later passes to applyStreamMax.
        // STREAM_ACCESSIBILITY exists from API 26.
        FragmentAutoBooster.setBoostType(this.booster, AudioManager.STREAM_ACCESSIBILITY);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
