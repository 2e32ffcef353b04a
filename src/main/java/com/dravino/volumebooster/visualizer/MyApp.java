package com.dravino.volumebooster.visualizer;

import android.app.Application;

import com.dravino.volumebooster.visualizer.service.LockScreenService;
import com.facebook.FacebookSdk;

import unnamed.PlaybackHelper;

/**
 * Keeps the application instance for code that has no context of its own (PointDatabase,
 * LanguageHelper), hands the context to the ad SDK and starts the lock screen service, whose
 * receiver reads the setting at each screen-off.
 */
public class MyApp extends Application {

    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by the calls below can already use it.
        instance = this;
        FacebookSdk.sdkInitialize(this);
        // The service is launched only when it is not already running.
        if (!PlaybackHelper.isServiceRunning(LockScreenService.class, this))
            LockScreenService.launch(this);
    }
}
