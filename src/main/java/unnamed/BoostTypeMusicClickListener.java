package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.R;

/**
 * Handles the popup row for the music stream: sets the chooser label, stores STREAM_MUSIC on the
 * fragment, then dismisses the popup.
 */
public class BoostTypeMusicClickListener implements View.OnClickListener {
    /**
     * Strong reference: the fragment stays reachable while the popup row holds this listener.
     */
    final FragmentAutoBooster booster;

    public BoostTypeMusicClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // The label comes from the fragment's resources, which requires the fragment to be
        // attached.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.string.boost_type_music));
        // This stream is the one BoostWithTypeFinishRunnable later gives applyStreamMax when the
        // boost finishes.
        FragmentAutoBooster.setBoostType(this.booster, AudioManager.STREAM_MUSIC);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
