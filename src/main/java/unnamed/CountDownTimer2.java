package unnamed;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Countdown that can be paused and resumed, driven by message 1 on its own handler. The end time
 * is tracked in elapsedRealtime, so wall-clock changes do not affect it.
 */
public abstract class CountDownTimer2 {

    /**
     * elapsedRealtime at which the countdown ends
     */
    long stopTimeInFuture;
    /**
     * Boolean representing if the timer was cancelled
     */
    boolean cancelled = false;
    /**
     * Boolean representing if the timer was paused
     */
    boolean paused = false;
    /**
     * The interval in millis that the user receives callbacks
     */
    final long countDownInterval;
    /**
     * millis left when the timer was paused
     */
    private long millisRemaining;
    private final long millisInFuture;
    /**
     * The handler is created at construction, so it binds to the constructing thread's Looper and
     * the callbacks run there.
     */
    private Handler handler = new CountDownHandler(this);

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract public void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    abstract public void onFinish();

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimer2 start() {
        // A non-positive duration calls onFinish at once, on the caller's thread, and sends no
        // message.
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            // For example, start at elapsed 1000 with 5000 ms gives an end time of 6000.
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
            // The message is queued before the flags are reset; because start holds the timer
            // lock, the handler cannot read the flags until they are reset.
            handler.sendMessage(handler.obtainMessage(1));
            cancelled = false;
            paused = false;
        }
        return this;
    }

    public long pause() {
        // For example, an end time of 6000 paused at 4500 leaves 1500 remaining. The pending tick
        // is removed, so a resume before it was due starts the only chain.
        millisRemaining = stopTimeInFuture - SystemClock.elapsedRealtime();
        paused = true;
        handler.removeMessages(1);

        return millisRemaining;
    }


    public long resume() {
        // Recomputes the end from the stored remainder. If pause was never called, the remainder
        // is 0 and the countdown finishes at once.
        stopTimeInFuture = millisRemaining + SystemClock.elapsedRealtime();
        paused = false;

        // Calling resume without a prior pause queues an extra message, which produces a second
        // chain of ticks.
        handler.sendMessage(handler.obtainMessage(1));

        return millisRemaining;
    }

}
