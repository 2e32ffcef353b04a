/*
 * Runs a self-rescheduling alarm that fires about five seconds after each delivery and asks the
 * notification service to show its notification while the screen is on. scheduleAlarm sets a
 * one-shot alarm for this receiver. onReceive sets the next alarm as long as either the
 * notification setting or the floating-service setting is on, so the chain stops once both are
 * off.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.dravino.volumebooster.visualizer.service.NotificationService;

public class NotificationAlarmReceiver extends BroadcastReceiver {

    /**
     * Assigned in onReceive, which must run before showNotification reads it.
     */
    private AppSettings preferences;

    public static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same explicit intent yield the same PendingIntent each time, so a
        // new alarm replaces a pending one instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationAlarmReceiver.class), 0);
        long firstMillis = System.currentTimeMillis() + 5000;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, set may be batched or delayed, so setExact keeps the five-second
            // spacing. RTC alarms do not wake a sleeping device.
            alarmManager.setExact(AlarmManager.RTC, firstMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC, firstMillis, pendingIntent);
        }
    }

    private void showNotification(Context context) {
        if (preferences.getBoolean("notification_alert", true)) {
            NotificationService.startWithAction(context, "com.vb.ACTION_SHOW_NOTIFICATION");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        preferences = AppSettings.getInstance(context);
        // Each setting is read with a default of true.
        boolean isEnable = preferences.getBoolean("notification_alert", true)
                || preferences.getBoolean("floating_service", true);

        if (isEnable) {
            scheduleAlarm(context);
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                isScreenOn = powerManager.isInteractive();
            } else {
                isScreenOn = powerManager.isScreenOn();
            }

            if (isScreenOn) {
                showNotification(context);
            }
        }
    }
}
