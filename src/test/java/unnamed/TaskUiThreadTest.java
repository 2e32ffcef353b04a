/*
 * Robolectric test that a continuation on Task.UI_THREAD_EXECUTOR runs on the main thread, and
 * only once the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskUiThreadTest {

    @Test
    public void backgroundResultDeliveredOnMainLooper() throws Exception {
        Task<Integer> background = Task.forResult(20).continueWith(t -> t.getResult() + 1, Task.BACKGROUND_EXECUTOR, null);
        Task<String> onUi = background.continueWith(
                t -> t.getResult() + ":" + Looper.getMainLooper().isCurrentThread(), Task.UI_THREAD_EXECUTOR, null);
        for (int i = 0; i < 400 && !background.isCompleted(); i++) {
            Thread.sleep(5);
        }
        // The background result is ready, yet the UI continuation still waits in the main looper's
        // queue.
        assertFalse(onUi.isCompleted());
        shadowOf(Looper.getMainLooper()).idle();
        // 20 + 1 gives 21, and true shows the continuation ran on the main looper's thread.
        assertEquals("21:true", onUi.getResult());
    }
}
