/*
 * Per-tick UI step for the typed boost, run on the fragment's handler thread: it shows the message
 * and picks a stage from the shared counter. Counters 0, 1, 6 and 7 always update the arc and
 * label. Counters 2 to 5 update only the stage whose counter equals the stored boost type, so a
 * run shows at most one of those four stages. Counter 8 resets the arc and hides the message.
 */
package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

class BoostProgressWithTypeUiUpdater implements Runnable {
    final BoostProgressWithTypeRunnable parent;

    BoostProgressWithTypeUiUpdater(BoostProgressWithTypeRunnable boostProgressWithTypeRunnable) {
        this.parent = boostProgressWithTypeRunnable;
    }

    @Override
    public void run() {
        this.parent.booster.mTextMessage.setVisibility(View.VISIBLE);
        if (FragmentAutoBooster.getCounter(this.parent.booster) == 0) {
            this.parent.booster.mCircular.setCurrentValues(10.0f);
            this.parent.booster.mTextMessage.setText("Get sound settings..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 1) {
            this.parent.booster.mCircular.setCurrentValues(28.0f);
            this.parent.booster.mTextMessage.setText("Analize sound channels..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 2 && this.parent.boostType == FragmentAutoBooster.getCounter(this.parent.booster)) {
            this.parent.booster.mCircular.setCurrentValues(56.0f);
            this.parent.booster.mTextMessage.setText("Boosting Ringtone..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 5 && this.parent.boostType == FragmentAutoBooster.getCounter(this.parent.booster)) {
            this.parent.booster.mCircular.setCurrentValues(56.0f);
            this.parent.booster.mTextMessage.setText("Boosting Notification sound..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 3 && this.parent.boostType == FragmentAutoBooster.getCounter(this.parent.booster)) {
            this.parent.booster.mCircular.setCurrentValues(56.0f);
            this.parent.booster.mTextMessage.setText("Boosting Multimedia sound..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 4 && this.parent.boostType == FragmentAutoBooster.getCounter(this.parent.booster)) {
            this.parent.booster.mCircular.setCurrentValues(56.0f);
            this.parent.booster.mTextMessage.setText("Boosting Alarm sound..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 6) {
            this.parent.booster.mCircular.setCurrentValues(100.0f);
            this.parent.booster.mTextMessage.setText("Finalizing..");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 7) {
            this.parent.booster.mCircular.setCurrentValues(100.0f);
            this.parent.booster.mTextMessage.setText("Done!");
        } else if (FragmentAutoBooster.getCounter(this.parent.booster) == 8) {
            this.parent.booster.mCircular.setCurrentValues(0.0f);
            this.parent.booster.mTextMessage.setVisibility(View.GONE);
        }
    }
}
