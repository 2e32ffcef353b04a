/*
 * Each screen is reached the way a user reaches it: a click on the current screen, then next()
 * fetches the activity that click started, and open() builds and resumes it. The main looper is
 * idled after every step, so posted work has run before a screenshot is taken. The permission
 * stage answers the system request by hand, as the system dialog would. After that, each tab is
 * clicked and the page it shows is saved.
 */
package com.dravino.volumebooster.visualizer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: starts the app from its launcher activity as a user would, under Robolectric, goes
 * through the first screens and saves a PNG of each into target/screens/. Run it with
 * mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = FragmentEqualizerTest.FiveBandEqualizer.class)
public class Launch {

    /**
     * The application's shadow records each activity started from any screen, which is how next()
     * finds the screen that follows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File("target/screens");

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // The launch intent names the activity the launcher would open, so the walk begins where a
        // user's does.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        save("1-splash", splash, null);

        splash.findViewById(R.id.btn_start).performClick();
        Activity tips = open(next());
        ViewPager pager = (ViewPager) tips.findViewById(R.id.scroll);
        // setCurrentItem with smoothScroll false jumps straight to the page, so a plain idle is
        // enough before each shot; page 0 is saved as 2-tip-1.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idle();
            save("2-tip-" + (i + 1), tips, null);
        }

        tips.findViewById(R.id.btn_start).performClick();
        Activity main = open(next());
        // On a first run the main screen opens with its permission explanation dialog, which is
        // saved drawn over the screen.
        Dialog explain = ShadowDialog.getLatestDialog();
        save("3-main-permission", main, explain);
        explain.findViewById(R.id.btn_allow).performClick();
        // The user allows both in the system's permission dialog.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        shadowOf(app).grantPermissions(permissions);
        // The results array holds 0, which is PERMISSION_GRANTED, once for each of the two
        // requested permissions.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, 0});
        // Robolectric records the permission request as an activity started for result, so sending
        // that intent back delivers the answer to the activity.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        idle();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tabstrip);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Lets the pager's scroll to the page run its course.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            save("4-main-page-" + (i + 1), main, null);
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; its class name is loaded and checked to be an Activity
        // before it is built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and can be drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private Intent next() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void idle() {
        // Runs only tasks that are already due; delayed ones wait, which is why the tab loop uses
        // idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the activity's window, and a dialog centred over it on a dimmed screen, into a PNG.
     */
    private void save(String name, Activity activity, Dialog dialog) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Under the configured qualifiers the window is 360 x 640 dp at xhdpi, so the bitmap comes
        // out 720 x 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 darkens the screen by about half, beneath the dialog.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog: a 600 px wide dialog on the 720 px screen is shifted right by
            // (720 - 600) / 2 = 60 px.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(dir, name + ".png"));
    }
}
