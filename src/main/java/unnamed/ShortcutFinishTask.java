/*
 * Timer task that cancels its own timer and then finishes ShortcutActivity. It runs on the Timer's
 * background thread, and cancelling stops any later scheduled runs.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.ShortcutActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ShortcutFinishTask extends TimerTask {

    final ShortcutActivity activity;
    final Timer timer;

    public ShortcutFinishTask(ShortcutActivity activity, Timer timer) {
        super();
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.timer.cancel();
        this.activity.finish();
    }
}
