/*
 * Runs on the UI thread to show a BaseNotification: it sets a freshly built view on the builder,
 * creates the AlertDialog on first use, and shows it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

class ShowDialogRunnable implements Runnable {

    final BaseNotification dialog;
    final boolean cancelOnTouchOutside;

    ShowDialogRunnable(BaseNotification dialog, boolean cancelOnTouchOutside) {
        this.dialog = dialog;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void run() {
        dialog.builder.setView(dialog.buildView());
        // The dialog is created once, so a cancelOnTouchOutside passed on later calls is not
        // applied.
        if (dialog.dialog == null) {
            dialog.dialog = dialog.builder.create();
            dialog.dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.dialog.setCancelable(true);
        }
        // A transparent window background lets the layout's own background show.
        dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.dialog.show();
    }
}
