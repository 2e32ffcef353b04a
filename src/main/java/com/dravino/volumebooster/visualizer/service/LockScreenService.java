/*
 * Keeps a receiver for screen-on and screen-off broadcasts registered while the service runs.
 * launch starts the service, each start command registers the receiver at most once, and onDestroy
 * unregisters it. The receiver is registered at runtime on this service's context, so it gets
 * screen events only while the service is alive.
 */
package com.dravino.volumebooster.visualizer.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class LockScreenService extends Service {
    private BroadcastReceiver mReceiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service, so it returns no binder and clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        registerScreenReceiver();
        // The system recreates the service after killing it, which runs this again; a start of a
        // running service keeps its one receiver.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mReceiver != null) {
            // The null check covers a service destroyed before any start command registered the
            // receiver, since unregistering a receiver that was never registered throws.
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    private void registerScreenReceiver() {
        if (mReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mReceiver = new ScreenReceiver();
        registerReceiver(mReceiver, filter);
    }

    public static void launch(Context context) {
        Intent intent = createIntent(context);
        context.startService(intent);
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, LockScreenService.class);
    }
}
