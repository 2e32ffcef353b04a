package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Drives the countdown for CountDownTimer2 and locks the timer so that start cannot run in the
 * middle of a step.
 */
class CountDownHandler extends Handler {

    final CountDownTimer2 timer;

    CountDownHandler(CountDownTimer2 timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {

        synchronized (timer) {

            // A paused timer simply stops rescheduling here; resume sends a fresh message.
            if (timer.paused) {
                // stop the timer
            } else {
                final long millisUntilFinished = timer.stopTimeInFuture - SystemClock.elapsedRealtime();

                // onFinish runs at most once per chain because nothing is rescheduled after it.
                // Note that cancel does not stop this path if a message is already being handled.
                if (millisUntilFinished <= 0) {
                    timer.onFinish();
                } else if (millisUntilFinished < timer.countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisUntilFinished);
                } else {
                    // Time is measured before onTick so that the time the callback takes is
                    // subtracted from the next wait.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    timer.onTick(millisUntilFinished);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        // For example, with a 1000 ms interval and an onTick that took 2300 ms,
                        // the delay is -1300, which becomes 700, so the two missed ticks are
                        // skipped.
                        delay += timer.countDownInterval;
                    }

                    // A cancel made inside onTick stops the next message from being scheduled.
                    if (!timer.cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    }
}
