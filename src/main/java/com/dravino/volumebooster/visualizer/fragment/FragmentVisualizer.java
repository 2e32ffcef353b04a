/*
 * Plays songs from the device's media store through a MediaPlayer and shows an OpenGL visualizer
 * while a song plays, falling back to a song list when paused or idle. setupViews takes a wake
 * lock, builds the GL surface and renderer, registers a call-state listener and prepares an empty
 * list. onResume rescans the songs and restores the index, position and playing state that
 * onPause, pausePlayback and onDestroyView save in AppSettings. startPlayback either reloads the
 * current song and leaves the start to VisualizerPreparedListener, or seeks to the saved position
 * and resumes, as resumeFromPause decides. Static accessors expose private state to the listener
 * and runnable helpers.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.player.SongAdapter;
import com.facebook.FacebookSdk;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lib.visualizer.AstralRenderer;
import lib.visualizer.MorphingGalaxy;
import lib.visualizer.MusicHandlerRadio;
import lib.visualizer.ThreeDVisual;

import unnamed.AppSettings;
import unnamed.VisualizerHideRunnable;
import unnamed.PhoneCallListener;
import unnamed.PlaybackCompletionListener;
import unnamed.PlaybackHelper;
import unnamed.PlaylistItemClickListener;
import unnamed.SeekBarChangeListener;
import unnamed.SongInfo;
import unnamed.VisualizerPreparedListener;
import unnamed.VisualizerProgressUpdater;
import unnamed.VisualizerVisibilityRunnable;

public class FragmentVisualizer extends BaseFragment {
    @BindView(R.id.list_song)
    public ImageView mImageListSong;
    @BindView(R.id.time_start)
    public TextView mTextTimeStart;
    @BindView(R.id.time_total)
    public TextView mTextTotalTime;
    @BindView(R.id.text_name_song)
    public TextView mTextNameSong;
    @BindView(R.id.text_no_content)
    public View mTextNoContent;
    @BindView(R.id.text_singer)
    public TextView mTextSinger;
    @BindView(R.id.sb_media)
    public SeekBar mSeekbar;
    @BindView(R.id.play_or_pause)
    public ImageView mImagePlay;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_name_song)
    public View mLayoutNameSong;
    @BindView(R.id.control_media)
    public View mLayoutControlMedia;
    @BindView(R.id.visualizer_view)
    public FrameLayout visualizerView;
    /**
     * Static and set in initVisualizer; updateViewVisibility reads it to choose between the list
     * and the visualizer.
     */
    public static AudioManager audiomanager;
    protected PowerManager.WakeLock wakeLock;
    /**
     * The GL surface, renderer, music handler and visual are static, so every instance of this
     * fragment shares them; initVisualizer replaces all of them except musicHandler on each call.
     */
    public static GLSurfaceView glSurfaceView;
    public static AstralRenderer renderer;
    public static MusicHandlerRadio musicHandler;
    public static ThreeDVisual currentTVisual;
    /**
     * Replaced by refreshSongList on each resume; currentIndex indexes it and is clamped to its
     * size by that refresh.
     */
    private List<SongInfo> songs = new ArrayList<>();
    private int currentIndex = 0;
    private SongAdapter songAdapter;
    /**
     * currentLevel and peakLevel are only written and read through the static accessors below.
     */
    private double currentLevel = 0;
    private double peakLevel = 0;
    /**
     * Starts as an unprepared player so isPlaying checks work before any song is loaded;
     * prepareSong puts a new instance here for each load.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Parity drives doHideLayoutControlMedia: starting at 1, the first tap makes it 2 and hides
     * the controls, and the second makes it 3 and shows them again.
     */
    private int controlToggleCount = 1;
    private boolean callActive = false;
    /**
     * Chooses the startPlayback path: true seeks to the saved position and starts the same player,
     * while false releases it and loads the current song.
     */
    private boolean resumeFromPause = false;
    private Handler handler = new Handler();
    /**
     * Last saved playback position in milliseconds, mirrored in the length_media setting.
     */
    private int mediaPosition;
    private Runnable progressUpdater = new VisualizerProgressUpdater(this);
    private AppSettings prefs;
    private MediaPlayer previewPlayer;
    /**
     * Set when the fragment is hidden while its views exist; nothing here clears it, so every
     * later visible hint re-attaches the GL surface.
     */
    private boolean wasHidden = false;
    /**
     * Kept so that onDestroy and a later registerCallListener can unregister it.
     */
    private PhoneStateListener phoneStateListener;

    public static FragmentVisualizer newInstance() {
        return new FragmentVisualizer();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_visualizer;
    }

    @Override
    protected void setupViews(View view) {
        // The screen-bright wake lock is held for the fragment's whole life and released only in
        // onDestroy, so a recreated view keeps the one taken first.
        PowerManager powerManager = (PowerManager) getContext().getSystemService(
                Context.POWER_SERVICE);
        if (wakeLock == null) {
            this.wakeLock = powerManager
                    .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
            wakeLock.acquire();
        }
        // initVisualizer assigns prefs, so it must run before the putBoolean below.
        initVisualizer();
        prefs.putBoolean("is_media_pause", false);
        // The list starts empty here; the songs arrive when onResume runs refreshSongList.
        setupRecyclerView();
    }

    /**
     * Formats milliseconds as mm:ss with minutes past 59 kept, as the elapsed time shows them; for
     * example 3,725,000 ms (1 h 2 min 5 s) gives "62:05". A null duration throws on unboxing.
     */
    private String formatDuration(final Integer duration) {
        long millis = duration;
        long min = TimeUnit.MILLISECONDS.toMinutes(millis);
        long sec = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        return String.format("%02d:%02d", min, sec);
    }

    /* Load song into the media player from the given path */
    private void prepareSong(String path) {
        // The new player replaces the field without releasing the old one and has no listeners
        // yet; startPlayback attaches them after this returns.
        mediaPlayer = new MediaPlayer();
        Uri myUri = Uri.parse(path);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            // Content URIs are opened through the fragment's context, and any other string is
            // treated as a file path; the prefix check is case-sensitive.
            if (path.startsWith("content://")) {
                mediaPlayer.setDataSource(getContext(), myUri);
            } else {
                mediaPlayer.setDataSource(path);
            }
            // Preparation is asynchronous, so the player is not ready when this returns and must
            // be started from an OnPreparedListener; an IOException is printed and leaves the
            // player unprepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /* Start media playback */
    private void startPlayback() {

        // Any exception in here, such as an index outside songs, ends the call silently, which can
        // leave the UI partly updated.
        try {

            PlaybackHelper.init(getContext());

            if (mediaPlayer != null) {
                // Removing first keeps the surface attached once, because removeView ignores a
                // view that is not a child while addView throws if the view already has a parent.
                visualizerView.removeView(glSurfaceView);
                visualizerView.addView(glSurfaceView);

                // On a fresh start the old player is released and the song is loaded again from
                // the item's path field, which scanSongs fills with the audio file path.
                // Playback then starts from VisualizerPreparedListener.
                if (!resumeFromPause) {
                    mediaPlayer.release();
                    prepareSong(songs.get(currentIndex).getPath());
                    mediaPlayer.setOnPreparedListener(new VisualizerPreparedListener(this));
                } else {
                    resumeFromPause = false;
                    // length_media holds the millisecond position saved by pausePlayback, or 0
                    // when none was saved.
                    mediaPlayer.seekTo(prefs.getInt("length_media", 0));
                    mediaPlayer.start();
                    handler.postDelayed(new VisualizerVisibilityRunnable(this), 110L);
                }

                visualizerView.setVisibility(View.VISIBLE);
                mLayoutNameSong.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                // Set on every start, so a freshly loaded player gets it as well as a resumed one.
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

                // The same updater is removed again in pausePlayback.
                handler.postDelayed(progressUpdater, 100L);
            }
            mImagePlay.setImageResource(R.drawable.ic_pause);
            mImageListSong.setImageResource(R.drawable.ic_list_normal);
            mTextNameSong.setText(songs.get(currentIndex).getName());
            mTextSinger.setText(songs.get(currentIndex).getSinger());
            // The duration is the media store's milliseconds, shown as mm:ss by formatDuration.
            mTextTotalTime.setText(formatDuration(songs.get(currentIndex).getDuration()));

        } catch (Exception pe) {

        }

    }

    /* Pause media playback */
    private void pausePlayback() {
        try {

            if (mediaPlayer != null) {
                // The position is saved both in the field and under length_media, and the index
                // under is_pause, so onResume can restore them after the fragment is rebuilt.
                mediaPlayer.pause();
                mediaPosition = mediaPlayer.getCurrentPosition();
                prefs.putInt("length_media", mediaPosition);
                prefs.putInt("is_pause", currentIndex);
                resumeFromPause = true;
                // Stops the progress updater that startPlayback posted.
                handler.removeCallbacks(progressUpdater);
                mImagePlay.setImageResource(R.drawable.ic_play_media);
                recyclerView.setVisibility(View.VISIBLE);
                mLayoutNameSong.setVisibility(View.GONE);
                visualizerView.setVisibility(View.GONE);
                mImageListSong.setImageResource(R.drawable.ic_list_pressed);
                handler.postDelayed(new VisualizerHideRunnable(this), 100L);
            }
        } catch (Exception pe) {

        }
    }



    /* Play next song in the list */
    private void playNext() {
        // Clearing the flag makes each startPlayback below release the player and load
        // songs[currentIndex] itself.
        resumeFromPause = false;
        // At the last song it wraps to the first; with 3 songs, index 2 becomes 0.
        if (currentIndex == songs.size() - 1) {
            currentIndex = 0;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                prepareSong(songs.get(currentIndex).getPath());
                startPlayback();
            } else {
                startPlayback();
            }
        } else {
            if (currentIndex < songs.size()) {
                currentIndex = currentIndex + 1;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.release();
                    prepareSong(songs.get(currentIndex).getPath());
                    startPlayback();
                }
                startPlayback();

            }
        }
    }

    /* Play previous song in the list */
    private void playPrevious() {
        resumeFromPause = false;
        // At the first song it wraps to the last; with 3 songs, index 0 becomes 2.
        if (currentIndex == 0) {
            currentIndex = songs.size() - 1;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                prepareSong(songs.get(currentIndex).getPath());
                startPlayback();
            } else {
                startPlayback();
            }
        } else {
            if (currentIndex < songs.size()) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.release();
                    currentIndex = currentIndex - 1;
                    prepareSong(songs.get(currentIndex).getPath());
                    startPlayback();
                } else {
                    currentIndex = currentIndex - 1;
                    startPlayback();
                }
            }
        }
    }

    /* Setup the recyclerview */
    private void setupRecyclerView() {
        // The adapter starts empty; refreshSongList hands it the scanned songs on each resume.
        songAdapter = new SongAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(songAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        songAdapter.setListener(new PlaylistItemClickListener(this));
        mSeekbar.setClickable(false);
        mSeekbar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
    }

    @OnClick(2131558670)
    public void doHideLayoutControlMedia() {
        controlToggleCount++;
        mLayoutControlMedia.setVisibility(controlToggleCount % 2 == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.list_song)
    public void doOpenListSong() {
        try {
            // Opens the list over the visualizer; closing it is allowed only while the player is
            // playing, so a paused or idle fragment stays on the list.
            if (recyclerView.getVisibility() == View.GONE) {
                visualizerView.setVisibility(View.GONE);
                mLayoutNameSong.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mImageListSong.setImageResource(R.drawable.ic_list_pressed);
            } else {
                if(mediaPlayer.isPlaying()){
                    visualizerView.setVisibility(View.VISIBLE);
                    mLayoutNameSong.setVisibility(View.VISIBLE);
                    mImageListSong.setImageResource(R.drawable.ic_list_normal);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.play_or_pause)
    public void doPauseOrPlay() {

        // Does nothing when the scan found no songs, so startPlayback is not reached from here
        // with an empty list.
        if (this.songs.size() > 0) {

            // A paused or never-started player takes the startPlayback path, which resumes or
            // reloads according to resumeFromPause.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                /* Start playback */
                startPlayback();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code: 999 disables the visualizer held
        // statically by MusicHandlerRadio, and any other result is ignored.
        switch (resultCode) {
            case 999:
                MusicHandlerRadio.mVisualizer.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.next)
    public void doNext() {
        if (this.songs.size() > 0) {
            playNext();
        }
    }

    @OnClick(2131558681)
    public void doPrevious() {
        if (this.songs.size() > 0) {
            playPrevious();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the lock taken in setupViews.
        if (wakeLock != null) {
            wakeLock.release();
        }

        // LISTEN_NONE unregisters the call-state listener added in registerCallListener.
        TelephonyManager manager = (TelephonyManager)  getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if(manager != null){
            manager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        }
        // The playback player is never null, because it is only ever assigned new instances; the
        // preview player exists only after a visible hint.
        mediaPlayer.release();
        if (previewPlayer != null) {
            previewPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Flags that the view was torn down; onPause runs before this and clears the flag, so
        // onResume sees true only when the view was destroyed after the last pause.
        prefs.putBoolean("is_destroy_call", true);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        try {
            // Saves the index and, below, whether the player was playing, so onResume can restart
            // the same song.
            prefs.putBoolean("is_destroy_call", false);
            prefs.putInt("is_pause", currentIndex);

            // pausePlayback also stores the position under length_media.
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                prefs.putBoolean("is_media_pause", true);
                pausePlayback();
            }else{
                prefs.putBoolean("is_media_pause", false);
            }

            Thread.yield();
            // Detaches the GL surface while paused; startPlayback and setUserVisibleHint attach it
            // again.
            visualizerView.removeView(glSurfaceView);
        } catch (Exception e) {
        }
        // Any exception above is swallowed so super.onPause still runs.
        super.onPause();
    }

    @Override
    public void onResume() {

        try {

            // The position in milliseconds saved by pausePlayback, used for the seek bar and the
            // start time below.
            mediaPosition = prefs.getInt("length_media", 0);

            // Rescans the media store and may reset a stale is_pause to 0, which is why the index
            // is read again after it.
            refreshSongList();

            currentIndex = prefs.getInt("is_pause", currentIndex);

            if (prefs.getBoolean("is_destroy_call", false)) {
                resumeFromPause = true;
                // The player was lost with the view, so it is released and a new one is loaded;
                // resumeFromPause makes startPlayback seek rather than load again.
                mediaPlayer.release();
                // With an empty song list this throws, and the catch below skips the rest of the
                // restore.
                prepareSong(songs.get(currentIndex).getPath());
            }
            mImagePlay.setImageResource(R.drawable.ic_play_media);
            mImageListSong.setImageResource(R.drawable.ic_list_pressed);
            // Progress and max are both in milliseconds; refreshSongList sets the max to the
            // song's duration.
            mSeekbar.setProgress(mediaPosition);
            // Same mm:ss form as formatDuration; 125000 ms shows as 02:05.
            mTextTimeStart.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(mediaPosition), TimeUnit.MILLISECONDS.toSeconds(mediaPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaPosition))));
            updateViewVisibility();

            // If music was playing at pause time, doPauseOrPlay sees a paused player and calls
            // startPlayback, which seeks to the saved position and starts because resumeFromPause
            // is set.
            if (prefs.getBoolean("is_media_pause", false)) {
                resumeFromPause = true;
                doPauseOrPlay();
                mImagePlay.setImageResource(R.drawable.ic_pause);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                mLayoutNameSong.setVisibility(View.GONE);
                visualizerView.setVisibility(View.GONE);
            }

            Thread.yield();

            // The inited flag keeps the current visual from being initialized twice.
            if (currentTVisual != null && !currentTVisual.inited) {
                currentTVisual.initialize("t");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }


    /**
     * Static accessors for the helper classes that receive this fragment; the setters return the
     * value they store.
     */
    public static int getCurrentIndex(FragmentVisualizer fragment) {
        return fragment.currentIndex;
    }

    /**
     * Returns the current player; prepareSong replaces it, so a reference kept across a song
     * change may point at a released player.
     */
    public static MediaPlayer getMediaPlayer(FragmentVisualizer fragment) {
        return fragment.mediaPlayer;
    }

    public static AppSettings getPrefs(FragmentVisualizer fragment) {
        return fragment.prefs;
    }

    public static void pausePlayback(FragmentVisualizer fragment) {
        fragment.pausePlayback();
    }

    public static void playNext(FragmentVisualizer fragment) {
        fragment.playNext();
    }

    public static double getPeakLevel(FragmentVisualizer fragment) {
        return fragment.peakLevel;
    }

    /* Attaches a SubtitleController to the player through hidden platform classes */
    MediaPlayer createMediaPlayer(Context context) {
        // Any failed lookup or call is caught, so a new player is returned in every case; before
        // KitKat no attachment is tried.
        MediaPlayer mp = new MediaPlayer();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> cMediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
                Class<?> cSubtitleController = Class.forName("android.media.SubtitleController");
                Class<?> iSubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> iSubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");

                Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});

                // The controller is built with a null time provider and a null listener.
                Object subtitleInstance = constructor.newInstance(context, null, null);

                // mHandler is set by hand to a Handler bound to the calling thread, which
                // therefore needs a Looper.
                Field f = cSubtitleController.getDeclaredField("mHandler");

                // Accessibility is turned back off on each path out of the inner try.
                f.setAccessible(true);
                try {
                    f.set(subtitleInstance, new Handler());
                    f.setAccessible(false);

                    Method setsubtitleanchor = mp.getClass().getMethod("setSubtitleAnchor", cSubtitleController, iSubtitleControllerAnchor);

                    // The anchor argument is null.
                    setsubtitleanchor.invoke(mp, subtitleInstance, null);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    f.setAccessible(false);
                } catch (Throwable e) {
                    f.setAccessible(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mp;
    }

    public static int getMediaPosition(FragmentVisualizer fragment) {
        return fragment.mediaPosition;
    }

    private void initVisualizer() {
        try {
            // prefs is assigned first; setupViews writes to it right after this method returns.
            prefs = AppSettings.getInstance(getContext());
            // The music handler is static and built once per process, on its own player from
            // createMediaPlayer rather than on the playback player.
            if (musicHandler == null)
                musicHandler = new MusicHandlerRadio(createMediaPlayer(getContext()));
            // The visual, GL surface and renderer are rebuilt on every call and stored in static
            // fields, replacing those of any earlier view.
            currentTVisual = new MorphingGalaxy(getContext());
            // The audio manager comes from the application context held by FacebookSdk, not from
            // this fragment's context.
            audiomanager = (AudioManager) FacebookSdk
                    .getApplicationContext().getSystemService(
                            Context.AUDIO_SERVICE);
            glSurfaceView = new GLSurfaceView(getContext());
            renderer = new AstralRenderer(currentTVisual);
            glSurfaceView.setRenderer(renderer);
            visualizerView.addView(glSurfaceView);
            registerCallListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViewVisibility() {
        // isMusicActive reports music from any app, so another app's playback also selects the
        // visualizer.
        if (audiomanager != null && audiomanager.isMusicActive()) {
            recyclerView.setVisibility(View.GONE);
            visualizerView.setVisibility(View.VISIBLE);
            mLayoutNameSong.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            visualizerView.setVisibility(View.GONE);
            mLayoutNameSong.setVisibility(View.GONE);
        }
    }

    private void refreshSongList() {
        songs = scanSongs();

        if (songs.isEmpty()) {
            songAdapter.clear();
            recyclerView.setVisibility(View.GONE);
            mLayoutControlMedia.setVisibility(View.GONE);
            mTextNoContent.setVisibility(View.VISIBLE);
        } else {
            songAdapter.setSongs(songs);
            songAdapter.notifyDataSetChanged();
            mTextNoContent.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if(!songs.isEmpty()){
                // A saved index past the end of a shrunken library falls back to the first song.
                currentIndex = prefs.getInt("is_pause", 0);
                if (currentIndex >= songs.size()) {
                    currentIndex = 0;
                    prefs.putInt("is_pause", currentIndex);
                }
                mTextNameSong.setText(songs.get(currentIndex).getName());
                mTextNameSong.setSelected(true);
                mTextSinger.setText(songs.get(currentIndex).getSinger());
                mTextTotalTime.setText(formatDuration(songs.get(currentIndex).getDuration()));
                mTextTimeStart.setText("00:00");
                mSeekbar.setMax(songs.get(currentIndex).getDuration());
            }
        }
    }

    public static boolean isCallActive(FragmentVisualizer fragment) {
        return fragment.callActive;
    }

    private void registerCallListener() {

        // A recreated view replaces the listener of the view before it.
        PhoneStateListener previous = phoneStateListener;
        phoneStateListener = new PhoneCallListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (previous != null) {
                telephonyManager.listen(previous, PhoneStateListener.LISTEN_NONE);
            }
            // Only call-state changes are delivered to PhoneCallListener.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

    }
    /**
     * Builds a fresh list on each call from the music rows (IS_MUSIC=1) of external storage, in
     * the resolver's default order, skipping wma and flac files by name.
     */
    private List<SongInfo> scanSongs() {
        List<SongInfo> songs = new ArrayList<>();

        // Query the media store
        Uri contentUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = getActivity().getContentResolver();
        Cursor audioCursor =
                cr.query(contentUri, null, android.provider.MediaStore.Audio.Media.IS_MUSIC + "=1", null, null);

        // A null cursor yields an empty list.
        if (audioCursor != null) {
            try {
                // On an empty cursor moveToFirst leaves it after the last row, so the loop body
                // never runs.
                audioCursor.moveToFirst();
                while (!audioCursor.isAfterLast()) {

                    // The column indexes are looked up again for each row, although they are the
                    // same for every row.
                    int dataIdx = audioCursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    int nameIdx = audioCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DISPLAY_NAME);
                    int artistIdx = audioCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                    int durationIdx = audioCursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    int albumIdx = audioCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                    int albumIdIdx = audioCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                    String path = audioCursor.getString(dataIdx);
                    String name = audioCursor.getString(nameIdx);
                    String singer = audioCursor.getString(artistIdx);
                    String duration = audioCursor.getString(durationIdx);
                    String album = audioCursor.getString(albumIdx);
                    Long albumId = audioCursor.getLong(albumIdIdx);
                    // Album art is addressed by album id under the media albumart URI. The item's
                    // cover path receives this art URI, while the audio path goes into its path.
                    Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
                    Uri albumArtUri = ContentUris.withAppendedId(sArtworkUri, albumId);
                    // The extension is the text after the last dot: "track.flac" splits into
                    // [track, flac] and is skipped, while a name with no dot is compared whole.
                    // The match is case-sensitive, so "TRACK.FLAC" is kept.
                    String[] title = name.split("\\.");
                    if ((title[title.length - 1].contentEquals("wma")) ||
                            (title[title.length - 1].contentEquals("flac"))) {

                    } else {

                        /* Add song to list */
                        SongInfo si = new SongInfo();

                        si.setPath(path);
                        si.setName(name);
                        si.setSinger(singer);
                        // Throws if the duration is null or not numeric, which aborts the whole
                        // scan; the cursor is still closed.
                        si.setDuration(Integer.parseInt(duration));
                        si.setCoverPath(albumArtUri.toString());
                        si.setAlbumId(albumId);
                        si.setAlbum(album);

                        songs.add(si);

                    }
                    // Advances past skipped rows and kept rows alike.
                    audioCursor.moveToNext();
                }
            } finally {
                // The finally closes the cursor even when a row throws.
                audioCursor.close();
            }
        }
        return songs;
    }

    public static Handler getHandler(FragmentVisualizer fragment) {
        return fragment.handler;
    }

    public static void startPlayback(FragmentVisualizer fragment) {
        fragment.startPlayback();
    }

    public static double setPeakLevel(FragmentVisualizer fragment, double peakLevel) {
        fragment.peakLevel = peakLevel;
        return peakLevel;
    }

    public static int setCurrentIndex(FragmentVisualizer fragment, int currentIndex) {
        fragment.currentIndex = currentIndex;
        return currentIndex;
    }

    public static double setCurrentLevel(FragmentVisualizer fragment, double currentLevel) {
        fragment.currentLevel = currentLevel;
        return currentLevel;
    }

    public static double getCurrentLevel(FragmentVisualizer fragment) {
        return fragment.currentLevel;
    }

    public static boolean setCallActive(FragmentVisualizer fragment, boolean callActive) {
        fragment.callActive = callActive;
        return callActive;
    }

    /**
     * A raw list of SongInfo; it is the live list, replaced on each refresh.
     */
    public static List getSongs(FragmentVisualizer fragment) {
        return fragment.songs;
    }

    /**
     * prepareSong replaces mediaPlayer without releasing the old player.
     */
    public static void loadSong(FragmentVisualizer fragment, String path) {
        fragment.prepareSong(path);
    }

    public static int setMediaPosition(FragmentVisualizer fragment, int mediaPosition) {
        fragment.mediaPosition = mediaPosition;
        return mediaPosition;
    }

    public static boolean setResumeFromPause(FragmentVisualizer fragment, boolean resumeFromPause) {
        fragment.resumeFromPause = resumeFromPause;
        return resumeFromPause;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Calls made before the views are bound throw on null views; the catch prints the
            // exception and goes on.
            try {
                // On becoming visible after being hidden, the list is hidden and the GL surface is
                // re-attached with the same remove-then-add step as startPlayback.
                if (wasHidden) {
                    recyclerView.setVisibility(View.GONE);
                    visualizerView.removeView(glSurfaceView);
                    visualizerView.addView(glSurfaceView);
                } if (previewPlayer == null) {
                    previewPlayer = createMediaPlayer(getContext());
                    }
                updateViewVisibility();
                // When this fragment's player is not playing, the list replaces whatever
                // updateViewVisibility chose.
                if (!mediaPlayer.isPlaying()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    mLayoutNameSong.setVisibility(View.GONE);
                    visualizerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On hiding, a playing preview is stopped but not released.
            if (this.previewPlayer != null) {
                        if (this.previewPlayer.isPlaying()) {
                            previewPlayer.stop();
                        }
                    }
            // visualizerView is null until the views are bound, so a hint before then only stops
            // the preview.
            if (visualizerView != null) {
                visualizerView.removeView(glSurfaceView);
                visualizerView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                wasHidden = true;
            }
        }
    }
}
