/*
 * onCreate caches the notification manager, the settings and an inflater, and onStartCommand sends
 * each intent's action to showNotification or hideNotification. The shown flag makes a show
 * request post the notification and schedule the alarm only once until a hide clears it. Showing
 * and hiding use the same fixed notification id. A hide stops the service only when both settings
 * read by stopIfUnused are off.
 */
package com.dravino.volumebooster.visualizer.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.RemoteViews;

import com.dravino.volumebooster.visualizer.MainActivity;
import com.dravino.volumebooster.visualizer.R;

import java.util.Random;

import unnamed.AppSettings;
import unnamed.NotificationAlarmReceiver;

/**
 * Started service that shows or removes one ongoing notification, driven by the action strings
 * passed to startWithAction.
 */
public class NotificationService extends Service {
    private AppSettings settings;
    /**
     * Set after posting and cleared on hide. It lives only in this instance, so a recreated
     * service starts at false and will post again.
     */
    private boolean shown = false;
    private NotificationManager notificationManager;
    private LayoutInflater layoutInflater;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        settings = AppSettings.getInstance(this);
        layoutInflater = LayoutInflater.from(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system receives a null intent, and nothing is done
        // then.
        if (intent != null) {

            // Actions other than the two matched below are ignored.
            switch (intent.getAction()) {
                case "com.vb.ACTION_SHOW_NOTIFICATION":
                    showNotification();
                    break;
                case "com.vb.ACTION_HIDE_NOTIFICATION":
                    hideNotification();
                    break;
            }
        }
        return START_STICKY;
    }

    private void showNotification() {
        if (!shown) {
            // hideNotification cancels the same id 90831, and posting again under that id replaces
            // the notification rather than adding a second one.
            notificationManager.notify(90831, buildNotification());
            NotificationAlarmReceiver.scheduleAlarm(this);
            shown = true;
        }
    }

    private void hideNotification() {
        notificationManager.cancel(90831);
        stopIfUnused();
        // Cleared after stopIfUnused, so a later show request posts again if the service is still
        // running.
        shown = false;
    }

    /**
     * Each call reaches onStartCommand, which acts only on the two action strings it matches.
     */
    public static void startWithAction(Context context, String action) {
        context.startService(new Intent(context, NotificationService.class).setAction(action));
    }

    private Notification buildNotification() {
        Random random = new Random();
        // Draws from 0 to 39 until the value falls in 30 to 36, so each of those seven values is
        // equally likely, for example 34. The value is formatted into the title text.
        int randomValue  = random.nextInt(40);
        while (randomValue < 30 || randomValue > 36){
             randomValue = random.nextInt(40);
        }
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_boost_notification);
        // A failure while filling the remote views is printed, and the notification is still built
        // with whatever was already set.
        try {
            notificationLayout.setTextViewText(R.id.tittle_notifi, Html.fromHtml(getString(R.string.tittle_notifi,String.valueOf(randomValue))));
            notificationLayout.setOnClickPendingIntent(R.id.action_boost_notifi, createBoostPendingIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Request code 0 here and 1 for the boost intent keep the two PendingIntents to
        // MainActivity apart. FLAG_CANCEL_CURRENT replaces an earlier one with the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // Ongoing and not auto-cancelled, so the user cannot swipe it away. setDefaults(0) turns
        // off default sound, vibration and lights, and setOnlyAlertOnce limits alerts on later
        // updates.
        return new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(0)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContent(notificationLayout)
                .build();

    }

    private PendingIntent createBoostPendingIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity at the top of its task gets
        // this intent instead of a new instance being created.
        intent.putExtra("is_boost", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


    private void stopIfUnused() {
        // Both keys default to true, so the service stops only when both are stored as false.
        if (!settings.getBoolean("notification_alert", true) && !settings.getBoolean("floating_service", true)) {
            stopSelf();
        }
    }
}
