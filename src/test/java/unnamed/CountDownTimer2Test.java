/*
 * Robolectric test that a pause followed at once by a resume keeps CountDownTimer2 ticking at its
 * 1000 ms interval on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimer2Test {

    @Test
    public void pauseAndResumeBeforeTheNextTickKeepOneTickPerInterval() {
        final List<Long> ticks = new ArrayList<>();
        CountDownTimer2 timer = new CountDownTimer2(10000, 1000) {
            @Override public void onTick(long millisUntilFinished) { ticks.add(millisUntilFinished); }
            @Override public void onFinish() { }
        }.start();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // Three ticks in 2500 ms means the first tick comes at once on start, then at 1000 and
        // 2000 ms.
        assertEquals(3, ticks.size());

        // The tick due at 3000 ms has not come yet.
        timer.pause();
        timer.resume();
        ShadowLooper.idleMainLooper(1800, TimeUnit.MILLISECONDS);
        assertEquals(5, ticks.size());
        // Pausing at 2500 ms leaves 7500 ms, and the fifth tick reports 7500 minus one 1000 ms
        // interval.
        assertEquals(6500, ticks.get(4), 0);
    }
}
