package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors bound to Android threads.
 */
final class AndroidExecutors {

    /**
     * Posts each command to the main looper.
     */
    static Executor uiThread() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                // post returns at once, so the command never runs inline, even when execute is
                // called on the main thread.
                new Handler(Looper.getMainLooper()).post(command);
            }
        };
    }
}
