package com.dravino.volumebooster.visualizer;

import android.app.Application;

import com.facebook.FacebookSdk;

/**
 * Keeps the application instance for code that has no context of its own (PointDatabase,
 * LanguageHelper) and hands the context to the ad SDK.
 */
public class MyApp extends Application {

    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FacebookSdk.sdkInitialize(this);
    }
}
