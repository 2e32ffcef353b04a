/*
 * Hosts the auto-booster fragment in a bare AppCompatActivity and checks a boost. With no type
 * chosen, every stream 1 to 5 goes to its maximum, a message per sound type and "Done!" appear,
 * and the result screen opens. With Multimedia picked from the popup, only the music stream is
 * raised. launch builds the host and fragment into the shared controller and activity fields.
 * boost taps the button, polls the main looper while the counter climbs to 8, then advances
 * virtual time so the delayed finish runs.
 */
package com.dravino.volumebooster.visualizer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FragmentAutoBoosterTest {

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    private FragmentAutoBooster launch() {
        // Kept in a field so a test can later drive the host through stop and restart.
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Sets AppTheme on the unstarted activity so setup and the fragment's views inflate with
        // the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        FragmentAutoBooster booster = FragmentAutoBooster.newInstance();
        // commitNow attaches the fragment synchronously, and the idle then runs the work it posted
        // while creating its views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, booster).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return booster;
    }

    /**
     * Taps boost and runs the main looper while the progress thread ticks, collecting the messages
     * shown; then lets the finish runnable's delay pass.
     */
    private List<String> boost(FragmentAutoBooster booster, long stepMs) throws InterruptedException {
        List<String> messages = new ArrayList<>();
        // Lets ButterKnife's debounce of an earlier tap clear first.
        shadowOf(Looper.getMainLooper()).idle();
        booster.mBoost.performClick();
        // A 15 s wall-clock cap ends the loop if the counter stalls, so the assertions report the
        // failure instead of hanging.
        long deadline = System.currentTimeMillis() + 15000;
        // getCounter is a static accessor on FragmentAutoBooster; 8 is the count at which the loop
        // stops.
        while (FragmentAutoBooster.getCounter(booster) < 8 && System.currentTimeMillis() < deadline) {
            // The progress advances off the main thread, so a real sleep lets it move on and each
            // idle runs what it posted to the main looper.
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
            String text = booster.mTextMessage.getText().toString();
            // Records each visible text once, in the order first seen, so repeated polls of the
            // same message add nothing.
            if (booster.mTextMessage.getVisibility() == View.VISIBLE && !messages.contains(text)) {
                messages.add(text);
            }
        }
        // Advances virtual time by nine steps: 9 × 800 = 7200 ms in the first test and 9 × 650 =
        // 5850 ms in the second.
        ShadowLooper.idleMainLooper(9 * stepMs, TimeUnit.MILLISECONDS);
        return messages;
    }

    @Test
    public void boostWithoutTypeRaisesEveryStreamAndOpensResult() throws Exception {
        FragmentAutoBooster booster = launch();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Every stream starts at 1, so reaching the maximum proves each one was raised.
        int[] streams = {1, 2, 3, 4, 5};
        for (int stream : streams) {
            audio.setStreamVolume(stream, 1, 0);
        }

        List<String> messages = boost(booster, 800);

        assertTrue(messages.toString(), messages.containsAll(Arrays.asList("Boosting Ringtone..",
                "Boosting Notification sound..", "Boosting Multimedia sound..", "Boosting Alarm sound..", "Done!")));
        for (int stream : streams) {
            assertEquals("stream " + stream, audio.getStreamMaxVolume(stream), audio.getStreamVolume(stream));
        }
        assertEquals(ResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the boost, the button's drawable is again the one created from boost_btn_selector.
        assertEquals(R.drawable.boost_btn_selector, shadowOf(booster.mBoost.getDrawable()).getCreatedFromResId());

        // Back from the result screen, the volume bars show the raised volumes.
        controller.pause().stop().restart().start().resume();
        // The volume bars are a child fragment held in layout_volume_control.
        FragmentVolumeControl bars = (FragmentVolumeControl) booster.getChildFragmentManager()
                .findFragmentById(R.id.layout_volume_control);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), bars.mSeekBarPhone.getProgress());
    }

    @Test
    public void chosenTypeShowsItsLabelAndRaisesOnlyThatStream() throws Exception {
        FragmentAutoBooster booster = launch();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // Ring also starts at 1, so its staying at 1 shows that only the chosen stream was
        // boosted.
        audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0);

        booster.mLayoutChooseType.performClick();
        // getPopup is a static accessor returning the type-choice popup the tap opened.
        PopupWindow popup = FragmentAutoBooster.getPopup(booster);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.type_music).performClick();
        assertEquals("Multimedia", booster.mTypeChooseBoost.getText().toString());
        assertFalse(popup.isShowing());

        List<String> messages = boost(booster, 650);

        assertTrue(messages.toString(), messages.contains("Boosting Multimedia sound.."));
        assertFalse(messages.toString(), messages.contains("Boosting Ringtone.."));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));
    }
}
