/*
 * Background loop that paces the eight-stage boost animation. Every 800 ms it posts a UI update to
 * the fragment's handler and advances the shared counter, and it ends when the counter reaches 8,
 * after about 6.4 seconds.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

public class BoostProgressRunnable implements Runnable {
    final FragmentAutoBooster booster;

    public BoostProgressRunnable(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void run() {
        // Resets the counter stored on the fragment; the UI updater reads this same field to pick
        // its stage.
        FragmentAutoBooster.setCounter(this.booster, 0);
        while (FragmentAutoBooster.getCounter(this.booster) < 8) {
            try {
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            FragmentAutoBooster.getHandler(this.booster).post(new BoostProgressUiUpdater(this));
            FragmentAutoBooster.incrementCounter(this.booster);
        }
    }
}
