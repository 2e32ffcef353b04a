/*
 * Dismisses a BaseNotification's dialog, doing nothing if no show has created it yet.
 */
package unnamed;

class DismissDialogRunnable implements Runnable {

    final BaseNotification dialog;

    DismissDialogRunnable(BaseNotification dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
    }
}
