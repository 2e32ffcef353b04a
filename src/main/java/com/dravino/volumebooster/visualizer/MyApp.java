package com.dravino.volumebooster.visualizer;

import android.app.Application;

import com.dravino.volumebooster.visualizer.service.LockScreenService;
import com.facebook.FacebookSdk;

import unnamed.AppSettings;
import unnamed.PlaybackHelper;

/**
 * Keeps the application instance for code that has no context of its own (PointDatabase,
 * LanguageHelper), hands the context to the ad SDK and starts the lock screen service when that
 * setting is on.
 */
public class MyApp extends Application {

    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FacebookSdk.sdkInitialize(this);
        if (AppSettings.getInstance(this).getBoolean("is_smart_lock_screen", true) && !PlaybackHelper.isServiceRunning(LockScreenService.class, this))
            LockScreenService.launch(this);
    }
}
