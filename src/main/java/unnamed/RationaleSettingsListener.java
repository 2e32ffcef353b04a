/*
 * Passes the click on to PlaybackHelper.openAppSettings with the MainActivity. Nothing on the
 * current screen changes here.
 */
package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.MainActivity;

public class RationaleSettingsListener implements View.OnClickListener {

    final MainActivity activity;

    public RationaleSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PlaybackHelper.openAppSettings(this.activity);
    }
}
