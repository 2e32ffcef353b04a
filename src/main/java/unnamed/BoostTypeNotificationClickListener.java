package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.R;

/**
 * Handles the popup row for the notification stream: sets the chooser label, stores
 * STREAM_NOTIFICATION on the fragment, then dismisses the popup.
 */
public class BoostTypeNotificationClickListener implements View.OnClickListener {
    /**
     * The popup row holding this listener also keeps the fragment reachable through this field.
     */
    final FragmentAutoBooster booster;

    public BoostTypeNotificationClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // The text is resolved through the fragment's resources, so the fragment must be attached.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.string.boost_type_notification));
        // Later read back by getBoostType in BoostWithTypeFinishRunnable and passed to
        // applyStreamMax.
        FragmentAutoBooster.setBoostType(this.booster, AudioManager.STREAM_NOTIFICATION);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
