package com.dravino.volumebooster.visualizer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void boostActionOpensMainScreenWithBoost() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationService.startWithAction(app, "com.vb.ACTION_SHOW_NOTIFICATION");
        Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(90831);

        View content = notification.contentView.apply(app, new FrameLayout(app));
        content.findViewById(R.id.action_boost_notifi).performClick();
        Intent boost = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), boost.getComponent().getClassName());
        assertTrue(boost.getBooleanExtra("is_boost", false));
    }
}
