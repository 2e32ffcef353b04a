/*
 * Tests the equalizer page against two Equalizer shadows. FiveBandEqualizer supplies a level range
 * of -1500 to 1500, band levels of band × 100 and centre frequencies of 60000 << band, and
 * NoEqualizer makes construction throw. The tests check one label and one seek bar per band, and
 * that moving a bar sets that band's level through AudioEffectsManager. They also check that the
 * on/off button enables the equalizer, stores the autostart setting and unblocks the bars, and
 * that without an equalizer the page has no bands but the button still toggles. The equalizer is
 * read from the AudioEffectsManager singleton, so its state carries across the fragments opened in
 * one test.
 */
package com.dravino.volumebooster.visualizer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppSettings;
import unnamed.AudioEffectsManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FragmentEqualizerTest.FiveBandEqualizer.class)
public class FragmentEqualizerTest {

    /** ShadowEqualizer has 5 bands but no level range, frequencies or levels; this gives them. */
    @Implements(Equalizer.class)
    public static class FiveBandEqualizer extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer key) {
            // Setting native order before reading makes getInt(0) return the parameter id and
            // getInt(4) the band index.
            key.order(ByteOrder.nativeOrder());
            ByteBuffer value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
            switch (key.getInt(0)) {
                case Equalizer.PARAM_LEVEL_RANGE:
                    // flip limits the buffer to the two shorts written, so the reader gets min
                    // -1500 then max 1500.
                    return Optional.of((ByteBuffer) value.putShort((short) -1500).putShort((short) 1500).flip());
                case Equalizer.PARAM_BAND_LEVEL:
                    // Example: band 2 reports level 2 × 100 = 200.
                    return Optional.of((ByteBuffer) value.putShort((short) (key.getInt(4) * 100)).flip());
                case Equalizer.PARAM_CENTER_FREQ:
                    // Example: band 3 gives 60000 << 3 = 480000, which the page shows as "480 Hz".
                    return Optional.of((ByteBuffer) value.putInt(60000 << key.getInt(4)).flip());
            }
            // Any other parameter, including the band count, falls back to ShadowEqualizer.
            return super.getDefaultParameter(key);
        }
    }

    /** A device whose equalizer can't be created. */
    @Implements(Equalizer.class)
    public static class NoEqualizer extends ShadowEqualizer {
        @Implementation
        protected void __constructor__(int priority, int audioSession) {
            throw new UnsupportedOperationException("no equalizer");
        }
    }

    private FragmentEqualizer open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentEqualizer fragment = FragmentEqualizer.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static Equalizer equalizer() {
        // Reads the singleton's private "equalizer" field, the same instance every fragment in the
        // test uses.
        return ReflectionHelpers.getField(AudioEffectsManager.getInstance(), "equalizer");
    }

    /** Touches the middle of the view, then its right end, through the window's views. */
    private static void drag(View view) {
        // Fills at with the view's top-left corner in window coordinates, matching the coordinates
        // the root view dispatches by.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, 0));
        // width - 1 keeps the move and release on the view's last pixel, inside its bounds.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, at[0] + view.getWidth() - 1, at[1] + view.getHeight() / 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + view.getWidth() - 1, at[1] + view.getHeight() / 2, 0));
    }

    @Test
    public void buildsOneControlPerBandAndMovingItSetsTheLevel() {
        FragmentEqualizer fragment = open();

        // Each of the five bands adds a label then a bar, so there are 10 children and band b's
        // bar sits at index 2b + 1.
        assertEquals(10, fragment.mBandsContainer.getChildCount());
        for (int band = 0; band < 5; band++) {
            assertEquals((60 << band) + " Hz", ((TextView) fragment.mBandsContainer.getChildAt(2 * band)).getText().toString());
            SeekBar seekBar = (SeekBar) fragment.mBandsContainer.getChildAt(2 * band + 1);
            // A range of -1500 to 1500 becomes progress 0 to 3000, offset by 1500. Band 2's level
            // of 200 therefore shows as 1700.
            assertEquals(3000, seekBar.getMax());
            assertEquals(1500 + band * 100, seekBar.getProgress());
        }

        ((SeekBar) fragment.mBandsContainer.getChildAt(5)).setProgress(2000);
        assertEquals(500, AudioEffectsManager.getInstance().getBandLevel(2));
        assertEquals(100, AudioEffectsManager.getInstance().getBandLevel(1));
    }

    @Test
    public void onOffButtonSwitchesEffectsStoresStateAndBlocksBandsWhileOff() {
        FragmentEqualizer fragment = open();
        SeekBar seekBar = (SeekBar) fragment.mBandsContainer.getChildAt(1);
        assertFalse(equalizer().getEnabled());
        assertFalse(fragment.mBtnOnOff.isSelected());
        drag(seekBar);
        // While off, the drag leaves band 0's bar at 1500, its level-0 position.
        assertEquals(1500, seekBar.getProgress());

        fragment.mBtnOnOff.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(equalizer().getEnabled());
        assertTrue(fragment.mBtnOnOff.isSelected());
        assertTrue(AppSettings.getInstance().getBoolean(AudioEffectsManager.AUTOSTART_KEY, false));
        drag(seekBar);
        // Once on, the same drag reaches the right end, progress 3000.
        assertEquals(3000, seekBar.getProgress());

        // A new host and fragment read the still-enabled shared equalizer and the stored state.
        FragmentEqualizer reopened = open();
        assertTrue(equalizer().getEnabled());
        assertTrue(reopened.mBtnOnOff.isSelected());
        // mViewClickable is hidden while the effects are on and shown while they are off, matching
        // the drag results above.
        assertEquals(View.GONE, reopened.mViewClickable.getVisibility());

        reopened.mBtnOnOff.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(equalizer().getEnabled());
        assertFalse(AppSettings.getInstance().getBoolean(AudioEffectsManager.AUTOSTART_KEY, true));
        assertEquals(View.VISIBLE, reopened.mViewClickable.getVisibility());
    }

    @Test
    @Config(shadows = NoEqualizer.class)
    public void withoutAnEqualizerThePageShowsNoBandsAndTheButtonStillSwitches() {
        // Clears the singleton so AudioEffectsManager is built again under NoEqualizer instead of
        // reusing one from another test.
        ReflectionHelpers.setStaticField(AudioEffectsManager.class, "instance", null);
        FragmentEqualizer fragment = open();
        assertEquals(0, fragment.mBandsContainer.getChildCount());

        fragment.mBtnOnOff.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.mBtnOnOff.isSelected());
        assertEquals(View.GONE, fragment.mViewClickable.getVisibility());
    }
}
