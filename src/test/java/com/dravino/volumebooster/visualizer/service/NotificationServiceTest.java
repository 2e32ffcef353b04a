/*
 * Robolectric tests of NotificationService. The boost button in its notification must open
 * MainActivity with the "is_boost" extra set. Once both "notification_alert" and
 * "floating_service" are off, a hide action must stop the service, and NotificationAlarmReceiver
 * must then neither schedule another alarm nor start the service.
 */
package com.dravino.volumebooster.visualizer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dravino.volumebooster.visualizer.MainActivity;
import com.dravino.volumebooster.visualizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppSettings;
import unnamed.NotificationAlarmReceiver;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void boostActionOpensMainScreenWithBoost() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that the next started service is the one startWithAction requests.
        shadowOf(app).clearStartedServices();
        NotificationService.startWithAction(app, "com.vb.ACTION_SHOW_NOTIFICATION");
        // Building the service from that recorded intent carries its action into onStartCommand.
        Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // Looks up the notification the service posted under its id.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(90831);

        // Inflating the RemoteViews into a real view tree lets the test click the boost button and
        // see the activity start it triggers.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        content.findViewById(R.id.action_boost_notifi).performClick();
        Intent boost = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), boost.getComponent().getClassName());
        assertTrue(boost.getBooleanExtra("is_boost", false));
    }

    @Test
    public void bothFeaturesOffStopServiceAndAlarmLoop() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class,
                new Intent(app, NotificationService.class).setAction("com.vb.ACTION_SHOW_NOTIFICATION"))
                .create().startCommand(0, 1);
        AppSettings.getInstance(app).putBoolean("notification_alert", false);
        AppSettings.getInstance(app).putBoolean("floating_service", false);
        // Sent after both features are turned off, so this hide action must make the service stop
        // itself.
        service.withIntent(new Intent(app, NotificationService.class).setAction("com.vb.ACTION_HIDE_NOTIFICATION"))
                .startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // Removes any alarm already pending, so the peek below sees only what the receiver
        // schedules.
        alarms.getNextScheduledAlarm();
        shadowOf(app).clearStartedServices();
        // The receiver is called directly, as if the alarm had fired; with both features off it
        // must neither reschedule nor start the service.
        new NotificationAlarmReceiver().onReceive(app, new Intent(app, NotificationAlarmReceiver.class));
        assertNull(alarms.peekNextScheduledAlarm());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
