/*
 * Switches MainActivity to its grant-permission box and hides the main content, then dismisses the
 * dialog it was built with. It uses the activity's bound views, so those must still be set.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dravino.volumebooster.visualizer.MainActivity;

public class RationaleCloseListener implements View.OnClickListener {

    final MainActivity activity;
    final AlertDialog dialog;

    public RationaleCloseListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.mMainGrantPer.setVisibility(View.VISIBLE);
        this.activity.mContentMain.setVisibility(View.GONE);
        this.dialog.dismiss();
    }
}
