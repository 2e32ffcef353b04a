/*
 * Hosts the settings fragment in a themed AppCompatActivity, which is rebuilt before every test
 * with the started services cleared, and checks its rows. The notification switch starts
 * NotificationService, which posts an ongoing notification, and an alarm asks for it again until
 * the switch is turned off. The shortcut row broadcasts a launcher install intent whose target,
 * ShortcutActivity, animates, raises every stream to its maximum and then closes itself. Rate
 * shows a dialog that opens the store page or cancels, and the language, policy and tips rows open
 * their screens. Robolectric only records started services, so the tests build NotificationService
 * by hand from the recorded intents.
 */
package com.dravino.volumebooster.visualizer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dravino.volumebooster.visualizer.PolicyActivity;
import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ShortcutActivity;
import com.dravino.volumebooster.visualizer.UserTipActivity;
import com.dravino.volumebooster.visualizer.language.LanguageActivity;
import com.dravino.volumebooster.visualizer.service.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {

    /**
     * The show action that the fragment and the alarm use when starting NotificationService.
     */
    private static final String SHOW = "com.vb.ACTION_SHOW_NOTIFICATION";

    private Application app;
    private ActivityController<AppCompatActivity> host;
    private FragmentSettings fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        // setup() runs after the theme is set, so the host inflates with AppTheme.
        host.setup();
        // Cleared before the fragment is added, so the first recorded service is one the fragment
        // started.
        shadowOf(app).clearStartedServices();
        fragment = FragmentSettings.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private void click(int id) {
        // getView() limits the search to the fragment's own views.
        fragment.getView().findViewById(id).performClick();
        // Lets ButterKnife's debouncing accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesDriveNotificationAndLockScreen() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Both settings default to on; showing them starts the notification.
        assertTrue(fragment.mSwitchNotify.isChecked());
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals(SHOW, show.getAction());
        // startCommand passes flags 0 and start id 1; the controller is kept so the switch-off
        // intent can reach the same service later.
        ServiceController<NotificationService> service =
                Robolectric.buildService(NotificationService.class, show).create().startCommand(0, 1);
        Notification notification = shadowOf(nm).getNotification(90831);
        assertNotNull(notification);
        // The notification must be ongoing, so the FLAG_ONGOING_EVENT bit must be set.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // The alarm asks for the notification again and re-arms; a restarted service posts it.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(SHOW, again.getAction());
        assertNotNull(alarms.peekNextScheduledAlarm());
        // Clearing all notifications first means the next check passes only if the new service
        // posts again.
        nm.cancelAll();
        Robolectric.buildService(NotificationService.class, again).create().startCommand(0, 1);
        assertNotNull(shadowOf(nm).getNotification(90831));

        // Off: the notification is removed and the alarm no longer brings it back.
        click(R.id.sw_notification);
        assertFalse(AppSettings.getInstance(app).getBoolean("notification_alert", true));
        // Delivers the intent sent by the switch-off to the first service as start id 2, which
        // removes the notification.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertNull(shadowOf(nm).getNotification(90831));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        // With the setting stored as off, the firing alarm starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        click(R.id.sw_lockscreen);
        assertFalse(AppSettings.getInstance(app).getBoolean("is_smart_lock_screen", true));
        // On return the switches show what is stored.
        host.pause();
        AppSettings.getInstance(app).putBoolean("is_smart_lock_screen", true);
        host.resume();
        assertFalse(fragment.mSwitchNotify.isChecked());
        assertTrue(fragment.mSwitchLockScreen.isChecked());
    }

    @Test
    public void shortcutOpensBoostScreenThatMaxesVolumeAndCloses() throws Exception {
        click(R.id.create_shortcut);
        Intent install = null;
        // Scans every broadcast and keeps the last one carrying the install-shortcut action.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
                install = sent;
            }
        }
        Intent target = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(ShortcutActivity.class.getName(), target.getComponent().getClassName());
        assertNotNull(install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music starts at 2 so reaching the maximum shows the boost ran.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class, target).setup().get();
        // The result layout stays invisible until the animation ends.
        assertEquals(View.INVISIBLE, activity.mLayoutRoot.getVisibility());
        // Grow, spin and shrink take about 6.5 s; then the result shows and the volumes are raised.
        ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
        // Scale 0 shows the shrink step has finished.
        assertEquals(0f, activity.mBoost.getScaleX(), 0f);
        assertEquals(View.GONE, activity.layoutAnim.getVisibility());
        assertEquals(View.VISIBLE, activity.mLayoutRoot.getVisibility());
        assertEquals(View.VISIBLE, activity.mTextBoostSuccess.getVisibility());
        assertEquals(View.VISIBLE, activity.mAdView.getVisibility());
        for (int stream : new int[]{1, 2, 3, 4, 5}) {
            assertEquals(audio.getStreamMaxVolume(stream), audio.getStreamVolume(stream));
        }
        // It closes itself a few seconds after opening.
        long end = System.currentTimeMillis() + 15000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensStorePageOrCancels() {
        click(R.id.setting_rate);
        // getLatestDialog returns the most recently shown dialog, here the rate prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_rate_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        // Choosing rate also dismisses the dialog.
        assertFalse(dialog.isShowing());

        click(R.id.setting_rate);
        dialog = ShadowDialog.getLatestDialog();
        // A fresh dialog is shown for the second tap; cancel dismisses it and starts nothing.
        dialog.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rowsOpenLanguagePolicyAndTips() {
        click(R.id.setting_language_container);
        // The fragment starts activities through its host, so the host's shadow records them.
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        click(R.id.setting_policy);
        assertEquals(PolicyActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        click(R.id.setting_tip);
        Intent tips = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(UserTipActivity.class.getName(), tips.getComponent().getClassName());
        // The true default makes a missing extra fail; false opens the tips as not a first start,
        // so they close without opening the main screen.
        assertFalse(tips.getBooleanExtra("first", true));
        assertFalse(host.get().isFinishing());
    }
}
