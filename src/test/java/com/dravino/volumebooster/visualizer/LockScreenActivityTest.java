/*
 * Checks that the lock screen activity can show over the keyguard, displays a clock time, and
 * finishes when its dismiss button is tapped.
 */
package com.dravino.volumebooster.visualizer;

import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    @Test
    public void showsTimeOverLockScreenAndDismisses() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        // The flag bit has to be set on the window's layout params for the activity to appear
        // above the lock screen.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        TextView time = (TextView) activity.findViewById(R.id.lock_screen_time);
        assertTrue(time.isShown());
        // Accepts times such as 9:41 or 12:05 PM anywhere in the text.
        assertTrue(time.getText().toString().matches(".*\\d:\\d\\d.*"));

        activity.findViewById(R.id.btn_dismiss).performClick();
        assertTrue(activity.isFinishing());
    }
}
