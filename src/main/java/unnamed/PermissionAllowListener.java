/*
 * Handles the allow button of a MainActivity dialog. It closes the dialog, stores true under
 * "is_ask_permission" in the activity's preferences, and then has MainActivity build its main
 * content.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dravino.volumebooster.visualizer.MainActivity;

public class PermissionAllowListener implements View.OnClickListener {

    final MainActivity activity;
    final AlertDialog dialog;

    public PermissionAllowListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MainActivity.getPreferences(this.activity).putBoolean("is_ask_permission", true);
        MainActivity.initMainContent(this.activity);
    }
}
