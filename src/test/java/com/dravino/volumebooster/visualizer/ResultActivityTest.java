/*
 * Checks the result screen's four buttons. Enabling the notification stores the setting and starts
 * NotificationService with the show action. The equalizer and visualizer buttons open MainActivity
 * at pages 1 and 2, and rate opens a store URL ending in the app's details id. The test runs with
 * FragmentEqualizerTest's five-band equalizer shadow installed.
 */
package com.dravino.volumebooster.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizerTest;
import com.dravino.volumebooster.visualizer.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FragmentEqualizerTest.FiveBandEqualizer.class)
public class ResultActivityTest {

    /**
     * Returns the next activity intent recorded after the click, or null if none. Each call takes
     * that intent off the shadow's queue, so the next click sees only its own intent.
     */
    private Intent click(ResultActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets ButterKnife's debounce clear; its flag is shared by every later click.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsTurnOnNotificationOpenPagesAndRate() {
        // Stored as off before the activity is built, so the later true value can only come from
        // the click.
        AppSettings.getInstance(MyApp.instance).putBoolean("notification_alert", false);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();

        // Drops services started during setup so getNextStartedService returns the one the click
        // started.
        shadowOf(MyApp.instance).clearStartedServices();
        click(activity, R.id.btn_enable_notify);
        assertTrue(AppSettings.getInstance(activity).getBoolean("notification_alert", false));
        Intent service = shadowOf(MyApp.instance).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals("com.vb.ACTION_SHOW_NOTIFICATION", service.getAction());

        Intent equalizer = click(activity, R.id.btn_enable_equalizer);
        assertEquals(MainActivity.class.getName(), equalizer.getComponent().getClassName());
        // The -1 default means a missing "page" extra fails instead of matching some page.
        assertEquals(1, equalizer.getIntExtra("page", -1));
        Intent visualizer = click(activity, R.id.btn_enable_visualizer);
        assertEquals(2, visualizer.getIntExtra("page", -1));

        Intent rate = click(activity, R.id.btn_rate_app);
        assertTrue(rate.getDataString().endsWith("details?id=" + activity.getPackageName()));
    }
}
