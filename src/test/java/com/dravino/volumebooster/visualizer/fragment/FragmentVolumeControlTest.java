/*
 * Checks the volume-control fragment that FragmentAutoBooster hosts as a child in
 * R.id.layout_volume_control. Its bars read and write stream volumes through the shadow
 * AudioManager, and releasing the media bar plays the bundled preview with a MediaPlayer.
 */
package com.dravino.volumebooster.visualizer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.dravino.volumebooster.visualizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioSystem;

@RunWith(RobolectricTestRunner.class)
public class FragmentVolumeControlTest {

    @Test
    public void barsOnBoosterPageShowAndSetVolumesAndPreview() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Alarm volume is set to 4 before the fragment exists, so the bar must read it when it is
        // created.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 4, 0);
        FragmentAutoBooster booster = FragmentAutoBooster.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, booster).commitNow();
        // Runs posted work so that the child fragment is in place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentVolumeControl bars = (FragmentVolumeControl) booster.getChildFragmentManager()
                .findFragmentById(R.id.layout_volume_control);

        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), bars.mSeekBarAlarm.getMax());
        assertEquals(4, bars.mSeekBarAlarm.getProgress());

        // Setting the notification bar's progress changes the notification stream volume straight
        // away, with no looper idle needed.
        bars.mSeekBarNotify.setProgress(2);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));

        // The bundled preview is real audio, and letting go of the media bar plays it.
        assertTrue(AudioSystem.getAudioInputStream(new BufferedInputStream(
                activity.getResources().openRawResource(R.raw.congrats))).getFrameLength() > 0);
        final List<MediaPlayer> players = new ArrayList<>();
        // Every data source reports 300 ms of media, so a player on the raw preview resource can
        // prepare; the create listener collects each MediaPlayer made from here on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Calls the bar's listener directly as if the user let go; the first player created must
        // then be playing.
        shadowOf(bars.mSeekBarMedia).getOnSeekBarChangeListener().onStopTrackingTouch(bars.mSeekBarMedia);
        assertTrue(players.get(0).isPlaying());
    }
}
