/*
 * Runs on the fragment's handler thread once per tick of BoostProgressRunnable and maps the shared
 * counter to a stage. It shows the message text, then sets the arc progress and the stage label.
 * Counters 0 to 7 move the arc through 5, 13, 22, 37, 56, 74 and 100, and counter 8 resets the arc
 * to 0 and hides the message.
 */
package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

class BoostProgressUiUpdater implements Runnable {
    final BoostProgressRunnable progressRunnable;

    BoostProgressUiUpdater(BoostProgressRunnable boostProgressRunnable) {
        this.progressRunnable = boostProgressRunnable;
    }

    @Override
    public void run() {
        this.progressRunnable.booster.mTextMessage.setVisibility(View.VISIBLE);
        // The counter is read when this runs, not when it was posted. An update posted at counter
        // 7 that runs after the loop's increment therefore reads 8 and takes the reset branch.
        if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 0) {
            this.progressRunnable.booster.mCircular.setCurrentValues(5.0f);
            this.progressRunnable.booster.mTextMessage.setText("Get sound settings..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 1) {
            this.progressRunnable.booster.mCircular.setCurrentValues(13.0f);
            this.progressRunnable.booster.mTextMessage.setText("Analize sound channels..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 2) {
            this.progressRunnable.booster.mCircular.setCurrentValues(22.0f);
            this.progressRunnable.booster.mTextMessage.setText("Boosting Ringtone..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 3) {
            this.progressRunnable.booster.mCircular.setCurrentValues(37.0f);
            this.progressRunnable.booster.mTextMessage.setText("Boosting Notification sound..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 4) {
            this.progressRunnable.booster.mCircular.setCurrentValues(56.0f);
            this.progressRunnable.booster.mTextMessage.setText("Boosting Multimedia sound..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 5) {
            this.progressRunnable.booster.mCircular.setCurrentValues(74.0f);
            this.progressRunnable.booster.mTextMessage.setText("Boosting Alarm sound..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 6) {
            this.progressRunnable.booster.mCircular.setCurrentValues(100.0f);
            this.progressRunnable.booster.mTextMessage.setText("Finalizing..");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 7) {
            this.progressRunnable.booster.mCircular.setCurrentValues(100.0f);
            this.progressRunnable.booster.mTextMessage.setText("Done!");
        } else if (FragmentAutoBooster.getCounter(this.progressRunnable.booster) == 8) {
            this.progressRunnable.booster.mCircular.setCurrentValues(0.0f);
            this.progressRunnable.booster.mTextMessage.setVisibility(View.GONE);
        }
    }
}
