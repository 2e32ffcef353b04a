package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.R;

/**
 * Handles the popup row for the alarm stream: sets the chooser label, stores STREAM_ALARM on the
 * fragment, then dismisses the popup.
 */
public class BoostTypeAlarmClickListener implements View.OnClickListener {
    /**
     * Keeps a strong reference to the fragment for as long as the row keeps this listener.
     */
    final FragmentAutoBooster booster;

    public BoostTypeAlarmClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // The label is looked up via the fragment's resources, so the fragment must be attached.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.string.boost_type_alarm));
        // BoostWithTypeFinishRunnable reads this stream back with getBoostType and hands it to
        // applyStreamMax.
        FragmentAutoBooster.setBoostType(this.booster, AudioManager.STREAM_ALARM);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
