/*
 * Robolectric tests of LockScreenService and of what starts it. A screen-off broadcast should open
 * LockScreenActivity only while the "is_smart_lock_screen" setting is on, no call is active and
 * the service is not destroyed. App creation and a boot broadcast should start the service, but
 * boot skips the start when ActivityManager lists it as running. Both tests share the
 * application's shadow, which queues started activities and services for the assertions to consume
 * one by one.
 */
package com.dravino.volumebooster.visualizer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dravino.volumebooster.visualizer.LockScreenActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * Robolectric delivers the broadcast through the main looper, so idling it here makes the
     * receivers run before the caller's next assertion.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next recorded activity start, so each call consumes one. The new-task flag is
     * needed because the lock screen is started from a service, not from an activity.
     */
    private void assertLockScreenOpened() {
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void screenOffOpensLockScreenOnlyWithSettingOnAndNoCall() {
        // A second start keeps the one receiver: one screen-off opens one lock screen.
        ServiceController<LockScreenService> service =
                Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1).startCommand(0, 2);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertLockScreenOpened();
        assertNull(shadowApp.getNextStartedActivity());

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // An off-hook call state must suppress the lock screen even with the setting on.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(shadowApp.getNextStartedActivity());

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        AppSettings.getInstance(app).putBoolean("is_smart_lock_screen", false);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(shadowApp.getNextStartedActivity());

        // The setting is switched back on so that the last check fails only if the receiver
        // outlives the destroyed service.
        AppSettings.getInstance(app).putBoolean("is_smart_lock_screen", true);
        service.destroy();
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void appStartAndBootStartTheServiceOnceAndItsReceiverReactsToScreenOff() {
        // MyApp starts it with the setting off too, so switching the setting on needs no restart.
        AppSettings.getInstance(app).putBoolean("is_smart_lock_screen", false);
        // Robolectric already ran the application's onCreate during setup, so those earlier starts
        // are cleared before onCreate is called again.
        shadowApp.clearStartedServices();
        app.onCreate();
        assertEquals(LockScreenService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

        broadcast(Intent.ACTION_BOOT_COMPLETED);
        Intent service = shadowApp.getNextStartedService();
        assertEquals(LockScreenService.class.getName(), service.getComponent().getClassName());

        // Reporting the service as running makes the second boot broadcast start nothing.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = service.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowApp.getNextStartedService());

        // Runs the service from the very intent the boot receiver sent. With the setting still
        // off, a screen-off opens nothing; once the setting is on, the same receiver opens the
        // lock screen, so the setting is read at each broadcast.
        Robolectric.buildService(LockScreenService.class, service).create().startCommand(0, 1);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(shadowApp.getNextStartedActivity());
        AppSettings.getInstance(app).putBoolean("is_smart_lock_screen", true);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertLockScreenOpened();
    }
}
