/*
 * Drives FragmentVisualizer inside a Robolectric AppCompatActivity against a fake media store and
 * shadowed player, visualizer, power, audio and telephony services. Each test first calls open,
 * which registers MediaProvider, inserts its songs through addSong and attaches the fragment with
 * commitNow. The helpers then act on the fragment's views and advance the paused main looper so
 * that posted playback and UI updates run. The fields controller and fragment are set by open and
 * read by the view helpers, so open must come first. The rendering test reaches the fragment's
 * static renderer and the static MusicHandlerRadio.mVisualizer, and puts back the static colour
 * setting it changes.
 */
package com.dravino.volumebooster.visualizer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore.Audio.Media;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import lib.visualizer.MusicHandlerRadio;
import lib.visualizer.SettingsHandlerMG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FragmentVisualizerTest {

    /** The device's media store: rows inserted through the ContentResolver, music rows queried. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order and never removed, since delete and update do nothing.
         */
        private final List<ContentValues> rows = new ArrayList<>();
        /**
         * Columns the cursor returns, in this order; a value that a row lacks comes back as null
         * in its column.
         */
        private static final String[] COLUMNS = {Media.DATA, Media.DISPLAY_NAME, Media.ARTIST,
                Media.DURATION, Media.ALBUM, Media.ALBUM_ID};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String selection, String[] a, String o) {
            // Ignores the projection, selection, arguments and sort order, so every query returns
            // all music rows in insertion order.
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (ContentValues row : rows) {
                // Keeps only rows whose IS_MUSIC is 1; the Integer is unboxed, so every inserted
                // row must carry IS_MUSIC or the query throws.
                if (row.getAsInteger(Media.IS_MUSIC) != 1) continue;
                Object[] values = new Object[COLUMNS.length];
                // Copies each column's value by name so the row matches COLUMNS; for example,
                // DURATION stays the string that addSong stored.
                for (int i = 0; i < COLUMNS.length; i++) values[i] = row.get(COLUMNS[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores the caller's ContentValues object itself; the returned id is the new row
            // count, so the first insert gets id 1.
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivityController<AppCompatActivity> controller;
    private FragmentVisualizer fragment;

    /** Puts a song of the given length in minutes into the media store; players can open it. */
    private void addSong(String name, String singer, int minutes) {
        ContentValues values = new ContentValues();
        values.put(Media.DATA, "/sdcard/Music/" + name);
        values.put(Media.DISPLAY_NAME, name);
        values.put(Media.ARTIST, singer);
        // Duration is stored as milliseconds in text: 4 minutes gives "240000", which the list
        // shows as 04:00.
        values.put(Media.DURATION, String.valueOf(minutes * 60000));
        values.put(Media.ALBUM, "Album");
        values.put(Media.ALBUM_ID, 7L);
        values.put(Media.IS_MUSIC, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        // Registers the same path with the shadow player, with that length and no prepare delay,
        // so a MediaPlayer given this path can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/" + name),
                new ShadowMediaPlayer.MediaInfo(minutes * 60000, 0));
    }

    private void open(String... songs) {
        // The provider is registered under the media-store authority before any insert, so
        // addSong's inserts and the fragment's first query reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Song i gets singer "Singer i" and i + 1 minutes, so open("a.mp3", "b.mp3", "c.mp3")
        // gives lengths of 1, 2 and 3 minutes.
        for (int i = 0; i < songs.length; i++) addSong(songs[i], "Singer " + i, i + 1);
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, which creates the activity and its views.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        fragment = FragmentVisualizer.newInstance();
        // commitNow attaches the fragment synchronously, and then 100 ms of looper time runs what
        // its start-up posted.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle(100);
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs every task that falls due; this is how
        // playback progress and delayed UI updates move forward in these tests.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void click(View view) {
        view.performClick();
        idle(100);
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private int playIcon() {
        // Reads the resource id that the play button's drawable was built from, so tests can tell
        // the play icon from the pause icon.
        return shadowOf(fragment.mImagePlay.getDrawable()).getCreatedFromResId();
    }

    private MediaPlayer player() {
        return FragmentVisualizer.getMediaPlayer(fragment);
    }

    private void tapSong(int position) {
        // The row at that position must be laid out, because findViewHolderForAdapterPosition
        // returns null otherwise.
        click(fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listsMusicSkippingWmaAndFlacOrShowsNoContent() {
        // With no songs, the empty text shows, the player controls are hidden and the list is
        // empty.
        open();
        assertEquals(View.VISIBLE, view(R.id.text_no_content).getVisibility());
        assertEquals(View.GONE, view(R.id.control_media).getVisibility());
        assertEquals(0, fragment.recyclerView.getAdapter().getItemCount());

        // All four rows reach the provider as music, so dropping the .wma and .flac songs is left
        // to the fragment itself.
        addSong("a.mp3", "Ann", 1);
        addSong("b.wma", "Bob", 2);
        addSong("c.flac", "Cid", 3);
        addSong("d.ogg", "Dee", 4);
        // Pausing and resuming makes the fragment read the library again, while the saved index 3
        // lies past the two-song list.
        controller.pause();
        // A song index saved while the library was larger.
        AppSettings.getInstance(controller.get()).putInt("is_pause", 3);
        controller.resume();
        idle(100);
        assertEquals(View.GONE, view(R.id.text_no_content).getVisibility());
        // Only a.mp3 and d.ogg remain, so row 1 is d.ogg, with its 4 minutes shown as 04:00.
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("d.ogg", text(row.findViewById(R.id.text_name_song)));
        assertEquals("Dee", text(row.findViewById(R.id.text_singer)));
        assertEquals("04:00", text(row.findViewById(R.id.text_time)));
        // The out-of-range saved index leaves the first song, a.mp3, in the player bar.
        assertEquals("a.mp3", text(fragment.mTextNameSong));
        click(view(R.id.play_or_pause));
        assertTrue(player().isPlaying());
    }

    @Test
    public void playsPausesSeeksAndMovesThroughSongs() {
        open("a.mp3", "b.mp3", "c.mp3");
        // Row 1 is b.mp3, by "Singer 1", 2 minutes long.
        tapSong(1);
        assertTrue(player().isPlaying());
        assertEquals("b.mp3", text(fragment.mTextNameSong));
        assertEquals("Singer 1", text(fragment.mTextSinger));
        assertEquals("02:00", text(fragment.mTextTotalTime));
        assertEquals(R.drawable.ic_pause, playIcon());
        // Five seconds of looper time move the elapsed text to 00:05.
        idle(5000);
        assertEquals("00:05", text(fragment.mTextTimeStart));

        // Pause keeps the position; play resumes there.
        click(view(R.id.play_or_pause));
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_media, playIcon());
        // This is the position at the pause; the 3 s idle that follows must not advance it.
        int paused = player().getCurrentPosition();
        idle(3000);
        click(view(R.id.play_or_pause));
        assertTrue(player().isPlaying());
        // After play, only the click's own 100 ms idle has run, so the position is the paused one
        // plus about 100 ms, within 50 ms.
        assertEquals(paused + 100, player().getCurrentPosition(), 50);

        // The seek bar works in milliseconds: 90000 is 90 s, which releasing the bar seeks to and
        // the text shows as 01:30.
        fragment.mSeekbar.setProgress(90000);
        shadowOf(fragment.mSeekbar).getOnSeekBarChangeListener().onStopTrackingTouch(fragment.mSeekbar);
        idle(500);
        assertTrue(player().isPlaying());
        assertEquals("01:30", text(fragment.mTextTimeStart));

        // Next moves from b to c and then wraps from c to a; previous wraps from a to c and then
        // goes from c to b, with playback kept on.
        click(view(R.id.next));
        assertEquals("c.mp3", text(fragment.mTextNameSong));
        assertEquals("03:00", text(fragment.mTextTotalTime));
        click(view(R.id.next));
        assertEquals("a.mp3", text(fragment.mTextNameSong));
        assertTrue(player().isPlaying());
        click(view(R.id.previous));
        assertEquals("c.mp3", text(fragment.mTextNameSong));
        click(view(R.id.previous));
        assertEquals("b.mp3", text(fragment.mTextNameSong));
        assertTrue(player().isPlaying());

        // Previous while paused goes back a song too.
        click(view(R.id.play_or_pause));
        // From b.mp3, while paused, previous goes to a.mp3 and starts it playing.
        click(view(R.id.previous));
        assertEquals("a.mp3", text(fragment.mTextNameSong));
        assertTrue(player().isPlaying());
    }

    @Test
    public void recreatedViewAndDestroyReleaseTheEarlierPlayerAndWakeLock() {
        open("a.mp3");
        // Opening the fragment has acquired a wake lock, which is the latest one the shadow power
        // manager saw.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        tapSong(0);
        MediaPlayer first = player();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // Detach and attach destroy and recreate the fragment's view; the player from before must
        // reach END, meaning it was released.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        idle(100);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // The recreated view plays with a new player, which removing the fragment must release
        // along with the wake lock.
        click(view(R.id.play_or_pause));
        assertTrue(player().isPlaying());
        MediaPlayer second = player();
        fragments.beginTransaction().remove(fragment).commitNow();
        assertFalse(wakeLock.isHeld());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    /** A GL10/GL11 that records each call as its name and arguments. */
    private static GL10 recordingGl(final List<String> calls) {
        // A dynamic proxy implementing both GL10 and GL11, so a renderer that casts the GL object
        // to GL11 still records. Each call is stored as its name plus Arrays.toString of its
        // arguments, such as glViewport[0, 0, 1080, 1920]; a call with no arguments records as its
        // name followed by null.
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
                new Class<?>[]{GL10.class, GL11.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    Class<?> type = method.getReturnType();
                    // int methods return 0, boolean ones false and all others null, which suits
                    // void and object returns; a method with another primitive return type would
                    // throw when null is unboxed.
                    return type == int.class ? 0 : type == boolean.class ? false : null;
                });
    }

    /**
     * Keeps, in order, the recorded calls that start with prefix.
     */
    private static List<String> only(List<String> calls, String prefix) {
        List<String> found = new ArrayList<>();
        for (String call : calls) if (call.startsWith(prefix)) found.add(call);
        return found;
    }

    /** Captures an FFT frame whose bytes all have the given value, then draws a frame. */
    private static List<String> drawFrame(byte fftValue) {
        // Each capture fills every FFT byte with fftValue, so all bands see the same magnitude.
        shadowOf(MusicHandlerRadio.mVisualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] bytes) {
                Arrays.fill(bytes, fftValue);
                return 0;
            }
        });
        // Delivers one capture to the visualizer's listener before drawing, so the frame is drawn
        // from this data.
        shadowOf(MusicHandlerRadio.mVisualizer).triggerDataCapture();
        List<String> calls = new ArrayList<>();
        // A fresh recorder is used for each frame, so the returned calls belong to this frame
        // only.
        FragmentVisualizer.renderer.onDrawFrame(recordingGl(calls));
        return calls;
    }

    @Test
    public void drawsTheVisualFromCapturedFftWhileMusicPlays() {
        open("a.mp3");
        Context app = RuntimeEnvironment.getApplication();
        // Marks music as active in the shadow audio manager before the song starts.
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
        tapSong(0);
        idle(300);
        // Playback shows the visualizer container, and the shared GL surface view has been added
        // to it.
        assertEquals(View.VISIBLE, fragment.visualizerView.getVisibility());
        assertSame(fragment.visualizerView, FragmentVisualizer.glSurfaceView.getParent());

        List<String> calls = new ArrayList<>();
        // Runs the renderer's surface set-up on recorders, with null passed for the EGL config.
        FragmentVisualizer.renderer.onSurfaceCreated(recordingGl(calls), null);
        FragmentVisualizer.renderer.onSurfaceChanged(recordingGl(calls), 1080, 1920);
        // The viewport must cover the full 1080 by 1920 surface.
        assertTrue(calls.contains("glViewport[0, 0, 1080, 1920]"));
        // musiccolor is static, so its value is saved here and put back in finally for later
        // tests.
        int musiccolor = SettingsHandlerMG.musiccolor;
        SettingsHandlerMG.musiccolor = 61; // red to blue with each band's loudness
        try {
            // Two frames are drawn: one with every FFT byte 0, then one with every byte 40.
            List<String> silence = drawFrame((byte) 0);
            List<String> sound = drawFrame((byte) 40);
            // Point sizes come from glPointSize; no size array is switched on without its data.
            assertFalse(silence.contains("glEnableClientState[" + GL11.GL_POINT_SIZE_ARRAY_OES + "]"));
            // A halo and a core pass, each one colour and one point cluster per FFT band.
            assertEquals(50, only(silence, "glDrawArrays[0, ").size());
            // Each frame's colour calls, like the 50 point draws of mode 0 (GL_POINTS), number one
            // per band per pass, which is 25 bands times two passes.
            List<String> quiet = only(silence, "glColor4f");
            List<String> loud = only(sound, "glColor4f");
            assertEquals(50, quiet.size());
            // At silence the first band is pure red, the start of the red-to-blue range; with
            // bytes of 40 the first colour has moved off red and the whole list differs.
            assertTrue(quiet.get(0).startsWith("glColor4f[1.0, 0.0, 0.0"));
            assertNotEquals(quiet, loud);
            assertFalse(loud.get(0).startsWith("glColor4f[1.0, 0.0, 0.0"));
        } finally {
            SettingsHandlerMG.musiccolor = musiccolor;
        }
    }

    @Test
    public void ringingCallPausesAndIdleResumes() {
        open("a.mp3");
        tapSong(0);
        idle(2000);
        // Setting the call state on the shadow telephony service notifies the listeners registered
        // with it.
        TelephonyManager phone = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(100);
        // A ringing call pauses playback.
        assertFalse(player().isPlaying());
        int paused = player().getCurrentPosition();
        idle(5000);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle(100);
        assertTrue(player().isPlaying());
        // Going back to idle resumes from the paused position; only the 100 ms idle after the
        // state change has run, so the position is within 50 ms of paused + 100.
        assertEquals(paused + 100, player().getCurrentPosition(), 50);

        // Music the user paused stays paused through a later call.
        click(view(R.id.play_or_pause));
        // Ringing followed straight away by idle must not restart music that the user paused.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle(100);
        assertFalse(player().isPlaying());
    }
}
