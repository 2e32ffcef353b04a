package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point: it only keeps the application context that the app
 * hands it.
 */
public final class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
