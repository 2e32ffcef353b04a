/*
 * Handles two broadcasts. On screen off it opens LockScreenActivity when the is_smart_lock_screen
 * setting (default true) is on and the phone is neither ringing nor in a call. On boot completed
 * it starts LockScreenService if that service is not already running.
 */
package com.dravino.volumebooster.visualizer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.dravino.volumebooster.visualizer.LockScreenActivity;

import unnamed.AppSettings;
import unnamed.PlaybackHelper;

public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppSettings appSettings = AppSettings.getInstance(context);
        switch (intent.getAction()) {
            case Intent.ACTION_SCREEN_OFF:
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (appSettings.getBoolean("is_smart_lock_screen", true) && telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                    Intent lockScreenIntent = new Intent(context, LockScreenActivity.class);
                    // Starting an activity from a receiver's context, which is not an activity,
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(lockScreenIntent);

                }
                break;
            case Intent.ACTION_BOOT_COMPLETED:
                if (!PlaybackHelper.isServiceRunning(LockScreenService.class, context))
                    LockScreenService.launch(context);
                break;
        }
    }
}
