/*
 * Checks the shortcut boost screen when every stream 1 to 5 is already at its maximum and the ad
 * load fails. After the animation time passes, the no-boost text shows instead of the success
 * text, and the ad view stays hidden. The close button finishes the activity.
 */
package com.dravino.volumebooster.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {

    @After
    public void tearDown() {
        // The load error is set through a static method of the ads library, so it would make ad
        // loads fail in later tests if not cleared.
        AdSettings.setLoadError(null);
    }

    @Test
    public void maxedVolumesSayNoBoostFailedAdStaysHiddenAndCloseFinishes() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        for (int stream : new int[]{1, 2, 3, 4, 5}) {
            audio.setStreamVolume(stream, audio.getStreamMaxVolume(stream), 0);
        }
        AdSettings.setLoadError(AdError.NO_FILL);
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        // Advances the main looper's clock by 7 s of virtual time so every delayed animation step
        // and the result display run.
        ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);

        assertEquals(View.VISIBLE, activity.mLayoutRoot.getVisibility());
        assertEquals(View.GONE, activity.mTextBoostSuccess.getVisibility());
        assertEquals(View.VISIBLE, activity.mTextNoBoost.getVisibility());
        assertEquals(View.GONE, activity.mAdView.getVisibility());

        activity.findViewById(R.id.btn_close).performClick();
        // Runs any work the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
