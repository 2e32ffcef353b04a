/*
 * Drives MainActivity under Robolectric through its tabs, the permission flow, the double back
 * press, the game suggestion, boost and page intents, and the update dialog. Most tests begin with
 * startGranted, which grants both permissions and marks the question as already asked, so no
 * explanation dialog appears. The tests share static state: the preference store, ButterKnife's
 * click debounce and the store's newer version. Each of these is either reset around a test or
 * written before the activity is built.
 */
package com.dravino.volumebooster.visualizer;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import com.dravino.volumebooster.visualizer.adapter.ViewPagerAdapter;
import com.dravino.volumebooster.visualizer.dialog.UpdateDialog;
import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizerTest;
import com.dravino.volumebooster.visualizer.fragment.FragmentRecommend;
import com.dravino.volumebooster.visualizer.game.GColorStartActivity;
import store.AppStore;
import unnamed.AppSettings;

/** The equalizer page needs an equalizer with levels, which Robolectric's lacks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FragmentEqualizerTest.FiveBandEqualizer.class)
public class MainActivityTest {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    private final Application app = RuntimeEnvironment.getApplication();

    /** A click left unidled keeps ButterKnife's debounce shut for the tests that follow. */
    @Before
    @After
    public void openDebounce() {
        // Reflection writes the static debounce flag directly, so a click in one test cannot block
        // the clicks of the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private MainActivity startGranted(Intent intent) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // With this flag set, the activity skips its first-run explanation dialog, as the
        // permission test shows by reading the flag after allow is tapped.
        AppSettings.getInstance(app).putBoolean("is_ask_permission", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets work the activity posted during setup run before a test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsFivePagesWithTabIconsAndATapShowsItsPage() {
        MainActivity activity = startGranted(null);
        ViewPagerAdapter adapter = (ViewPagerAdapter) activity.mViewpager.getAdapter();
        assertEquals(5, activity.mTapStrip.getChildCount());
        for (int i = 0; i < 5; i++) {
            ImageView tab = (ImageView) activity.mTapStrip.getChildAt(i);
            // Each tab's drawable must come from the resource the adapter gives for that position,
            // and only the first tab starts out selected.
            assertEquals(adapter.getTabIcon(i), shadowOf(tab.getDrawable()).getCreatedFromResId());
            assertEquals(i == 0, tab.isSelected());
        }
        activity.mTapStrip.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.mViewpager.getCurrentItem());
        assertTrue(activity.mTapStrip.getChildAt(3).isSelected());
        assertFalse(activity.mTapStrip.getChildAt(0).isSelected());
        // Fetches the fragment for page 3; to pass, it must be the page on screen, with its
        // visible hint set and its view created.
        Fragment page = (Fragment) adapter.instantiateItem(activity.mViewpager, 3);
        assertTrue(page instanceof FragmentRecommend);
        assertTrue(page.getUserVisibleHint());
        assertNotNull(page.getView());
    }

    /** Answers the screen's open permission request as the system's dialog would. */
    private void answerPermissions(MainActivity activity, int result) {
        // The permission request is recorded as an activity started for result, and its intent is
        // the key receiveResult needs.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void firstRunExplainsAndAsksAndADenialShowsTheGrantBox() {
        // No permission is granted and the asked flag is unset here, so the explanation dialog
        // opens first, and nothing is requested until allow is tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        explain.findViewById(R.id.btn_allow).performClick();
        assertFalse(explain.isShowing());
        assertTrue(AppSettings.getInstance(app).getBoolean("is_ask_permission", false));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        answerPermissions(activity, PERMISSION_DENIED);
        Dialog rationale = ShadowDialog.getLatestDialog();
        // Clears earlier starts, so the next started activity read is the one the settings button
        // opens.
        shadowOf(app).clearNextStartedActivities();
        rationale.findViewById(R.id.btn_settings).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        rationale.findViewById(R.id.btn_close).performClick();
        assertFalse(rationale.isShowing());
        assertEquals(View.VISIBLE, activity.mMainGrantPer.getVisibility());
        assertEquals(View.GONE, activity.mContentMain.getVisibility());

        activity.findViewById(R.id.main_grant_permission).performClick();
        // Tapping the grant box must make a new request, not reuse the first one.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        // The shadow's grants are set to match the answer, so a later permission check by the
        // activity agrees with it.
        shadowOf(app).grantPermissions(PERMISSIONS);
        answerPermissions(activity, PERMISSION_GRANTED);
        assertEquals(View.GONE, activity.mMainGrantPer.getVisibility());
        assertEquals(View.VISIBLE, activity.mContentMain.getVisibility());
        // Once permission is granted, the content shows all five pages.
        assertEquals(5, activity.mViewpager.getAdapter().getCount());
    }

    @Test
    public void backTwiceWithinTheIntervalLeavesAndOnceDoesNot() {
        MainActivity activity = startGranted(null);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The first press only shows the press-back-again toast.
        assertEquals(app.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        // After 2 seconds the second press counts as a first press again, so the allowed interval
        // is at most 2 seconds; the third press comes at once and finishes the activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameSuggestionOpensTheGameStartScreen() {
        MainActivity activity = startGranted(null);
        activity.mLayoutSuggestGame.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.play_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The play button starts the game's start screen and closes the suggestion dialog.
        assertEquals(GColorStartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void isBoostRunsABoostAndPageShowsItsPage() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0, so reaching the maximum can only come from the boost.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("is_boost", true));
        // The controller has not created the activity yet, so grants and the asked flag made now
        // are seen when setup runs.
        shadowOf(app).grantPermissions(PERMISSIONS);
        AppSettings.getInstance(app).putBoolean("is_ask_permission", true);
        MainActivity activity = controller.setup().get();
        // Eight seconds of looper time let the boost run to its end, which sets the stream to its
        // maximum and opens ResultActivity.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(ResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A page extra on a new intent switches the already running activity to that page.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("page", 2));
        assertEquals(2, activity.mViewpager.getCurrentItem());
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // A boost intent returns to page 0 and boosts again from volume 0.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("is_boost", true));
        assertEquals(0, activity.mViewpager.getCurrentItem());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewerVersionInTheStoreShowsTheUpdateDialog() {
        startGranted(null);
        assertNull(ShadowDialog.getLatestDialog());
        // The newer version is set only for the second start, and the finally block clears it so
        // other tests do not see an update.
        AppStore.setNewerVersion("2.0");
        try {
            startGranted(null);
        } finally {
            AppStore.setNewerVersion(null);
        }
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.update_desc, "2.0"), dialog.updateDesc.getText().toString());
        dialog.findViewById(R.id.bt_update).performClick();
        // The update button opens the store page whose URI ends with this app's package id.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("details?id=" + app.getPackageName()));
        assertFalse(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idle();
        // The dismissed dialog is shown again so that its other button can be tested.
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Drawn for real, "Later" has a height, so it can be seen and tapped.
        View later = dialog.findViewById(R.id.text_later);
        assertTrue(later.getHeight() > 0);
        later.performClick();
        assertFalse(dialog.isShowing());
    }
}
