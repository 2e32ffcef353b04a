package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.R;

/**
 * Handles the popup row for the system stream: updates the chooser text, stores STREAM_SYSTEM, then
 * closes the popup.
 */
public class BoostTypeSystemClickListener implements View.OnClickListener {
    /**
     * The fragment is held strongly for as long as the popup row keeps this listener.
     */
    final FragmentAutoBooster booster;

    public BoostTypeSystemClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // getResources() requires an attached fragment, so this listener must only run while the
        // popup is showing.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.string.boost_type_system));
        // The stored type is the stream that applyStreamMax raises at the end of a boost.
        FragmentAutoBooster.setBoostType(this.booster, AudioManager.STREAM_SYSTEM);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
