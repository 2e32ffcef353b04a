/*
 * Same pacing loop as the plain progress runner, but faster. It posts a
 * BoostProgressWithTypeUiUpdater every 650 ms for counters 0 to 7, about 5.2 seconds in all. It
 * also carries the chosen boost type, which that updater compares against the counter.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

public class BoostProgressWithTypeRunnable implements Runnable {
    final FragmentAutoBooster booster;
    final int boostType;

    public BoostProgressWithTypeRunnable(FragmentAutoBooster fragmentAutoBooster, int boostType) {
        this.booster = fragmentAutoBooster;
        this.boostType = boostType;
    }

    @Override
    public void run() {
        FragmentAutoBooster.setCounter(this.booster, 0);
        while (FragmentAutoBooster.getCounter(this.booster) < 8) {
            try {
                Thread.sleep(650);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            FragmentAutoBooster.getHandler(this.booster).post(new BoostProgressWithTypeUiUpdater(this));
            FragmentAutoBooster.incrementCounter(this.booster);
        }
    }
}
