/*
 * Handles the rate button by calling PlaybackHelper.rateApp with the app's package name.
 */
package unnamed;

import android.view.View;

class RateDialogRateClickListener implements View.OnClickListener {

    final RateAppDialog dialog;

    RateDialogRateClickListener(RateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            PlaybackHelper.rateApp(dialog.getContext(), dialog.getContext().getPackageName());
            // Dismiss runs only if rateApp returns; on any exception the trace is printed and the
            // dialog stays open.
            dialog.dismiss();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
