package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.R;

/**
 * Handles the popup row for the ring stream: updates the chooser label, records STREAM_RING, then
 * closes the popup.
 */
public class BoostTypeRingtoneClickListener implements View.OnClickListener {
    /**
     * This strong reference keeps the fragment reachable while the row holds the listener.
     */
    final FragmentAutoBooster booster;

    public BoostTypeRingtoneClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // getResources() needs the fragment attached, which holds while its popup is showing.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.string.boost_type_ringtone));
        // BoostWithTypeFinishRunnable passes the stream stored here to applyStreamMax.
        FragmentAutoBooster.setBoostType(this.booster, AudioManager.STREAM_RING);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
