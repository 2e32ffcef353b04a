/*
 * When run, sets MainActivity's backPressed flag back to false. Whoever schedules it decides when
 * the flag resets.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.MainActivity;

public class ExitResetRunnable implements Runnable {

    final MainActivity activity;

    public ExitResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressed = false;
    }
}
