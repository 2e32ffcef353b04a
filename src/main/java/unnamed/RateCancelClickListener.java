/*
 * Dismisses the RateAppDialog on a cancel click, through its UI-thread dismiss.
 */
package unnamed;

import android.view.View;

class RateCancelClickListener implements View.OnClickListener {

    final RateAppDialog dialog;

    RateCancelClickListener(RateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
