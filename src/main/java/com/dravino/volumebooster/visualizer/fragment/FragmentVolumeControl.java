/*
 * Shows five seek bars, one each for the music, notification, alarm, ring and system streams, that
 * set the stream's volume as the bar moves and play a sample when the finger lifts. setupViews
 * sizes each bar to its stream's maximum and registers this fragment as the single listener;
 * onResume fills in the current volumes. onProgressChanged and onStopTrackingTouch dispatch by
 * view id. The media bar plays a bundled raw sound and the others play the default sound of the
 * matching ringtone type; samples stop when the fragment pauses or is hidden.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;

import com.dravino.volumebooster.visualizer.R;

public class FragmentVolumeControl extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.sb_media)
    public SeekBar mSeekBarMedia;
    @BindView(R.id.sb_notify)
    public SeekBar mSeekBarNotify;
    @BindView(R.id.sb_alarm)
    public SeekBar mSeekBarAlarm;
    @BindView(R.id.sb_phone)
    public SeekBar mSeekBarPhone;
    @BindView(R.id.sb_system)
    public SeekBar mSeekBarSystem;
    private AudioManager audioManager;
    /**
     * The last ringtone started by playPreview, kept so that the next preview, a pause or hiding
     * can stop it.
     */
    private Ringtone ringtone;
    /**
     * The player for the bundled media sample; a new one is made for each media preview and the
     * last one is released in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    public static FragmentVolumeControl newInstance() {
        return new FragmentVolumeControl();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_volume_control;
    }

    @Override
    protected void setupViews(View view) {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Each bar runs from 0 to its stream's maximum index, so a bar's progress is passed to
        // setStreamVolume as it is.
        mSeekBarAlarm.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        mSeekBarMedia.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        mSeekBarNotify.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
        mSeekBarPhone.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        mSeekBarSystem.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
        // One listener serves all five bars and tells them apart by view id.
        mSeekBarAlarm.setOnSeekBarChangeListener(this);
        mSeekBarMedia.setOnSeekBarChangeListener(this);
        mSeekBarNotify.setOnSeekBarChangeListener(this);
        mSeekBarPhone.setOnSeekBarChangeListener(this);
        mSeekBarSystem.setOnSeekBarChangeListener(this);
    }

    /**
     * The bars read the volumes on every return, so a boost made meanwhile shows; the listeners
     * write each read volume back unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSeekBarAlarm.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
        mSeekBarMedia.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        mSeekBarNotify.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        mSeekBarPhone.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        mSeekBarSystem.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }

    @Override
    public void onPause() {
        // Stops a ringtone still sounding when the fragment pauses; the media sample is not
        // stopped here.
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sb_media:
                // Flags of 0 ask for no system volume panel and no sound on each change.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                break;
            case R.id.sb_notify:
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0);
                break;
            case R.id.sb_alarm:
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
                break;
            case R.id.sb_phone:
                audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
                break;
            case R.id.sb_system:
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, progress, 0);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A sample plays only when the finger lifts, not on each step of the drag.
        switch (seekBar.getId()) {
            case R.id.sb_media:
                playPreview(null);
                break;
            case R.id.sb_notify:
                playPreview(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                break;
            case R.id.sb_alarm:
                playPreview(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                break;
            case R.id.sb_phone:
                playPreview(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                break;
            case R.id.sb_system:
                playPreview(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL));
                break;
        }
    }

    private void playPreview(Uri uriPlay) {
        // A null URI means the media bar: any ringtone is stopped and the previous player released
        // before the bundled sound is created and started.
        if (uriPlay == null) {
            if (ringtone != null) {
                ringtone.stop();
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            this.mediaPlayer = MediaPlayer.create(getContext(), R.raw.congrats);
            this.mediaPlayer.start();
        } else {
            // Any ringtone still playing is stopped first; a failure to get or play the new one is
            // printed and ignored.
            try {
                if (ringtone != null) {
                    ringtone.stop();
                }
                ringtone = RingtoneManager.getRingtone(getContext(), uriPlay);
                ringtone.play();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When hidden, any playing sample is stopped; the player is kept and released in
        // onDestroy.
        if (!isVisibleToUser) {
            try {
                if (ringtone != null) {
                    if (ringtone.isPlaying()) {
                        ringtone.stop();
                    }
                }
                if (this.mediaPlayer != null) {
                    if (this.mediaPlayer.isPlaying()) {
                        this.mediaPlayer.stop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
