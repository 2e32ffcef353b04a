/*
 * Runs on the Timer's thread and starts MainActivity from the splash screen. It then cancels the
 * timer so the task does not run again. Last it finishes the splash activity, so going back does
 * not return to it.
 */
package unnamed;

import android.content.Intent;

import com.dravino.volumebooster.visualizer.MainActivity;
import com.dravino.volumebooster.visualizer.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashFinishTask extends TimerTask {

    final SplashActivity activity;
    final Timer timer;

    public SplashFinishTask(SplashActivity activity, Timer timer) {
        super();
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity,
                MainActivity.class));
        timer.cancel();
        this.activity.finish();
    }
}
