/*
 * Seeks the visualizer's current song when the user releases its seek bar; intermediate progress
 * changes are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

import java.util.concurrent.TimeUnit;

public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    final FragmentVisualizer visualizer;

    public SeekBarChangeListener(FragmentVisualizer visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The seek bar progress becomes the media position, which both branches save under
     * length_media along with setting the resume flag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        FragmentVisualizer.setMediaPosition(visualizer, seekBar.getProgress());
        // While playing, playback is started again with the resume flag set; otherwise the song at
        // the current index is loaded by path and the elapsed-time label is set directly.
        if (FragmentVisualizer.getMediaPlayer(visualizer) != null && FragmentVisualizer.getMediaPlayer(visualizer).isPlaying()) {
            FragmentVisualizer.getPrefs(visualizer).put("length_media", FragmentVisualizer.getMediaPosition(visualizer));
            FragmentVisualizer.setResumeFromPause(visualizer, true);
            FragmentVisualizer.startPlayback(visualizer);
        } else {
            FragmentVisualizer.loadSong(visualizer, ((SongInfo) FragmentVisualizer.getSongs(visualizer)
                    .get(FragmentVisualizer.getCurrentIndex(visualizer))).getPath());
            FragmentVisualizer.setResumeFromPause(visualizer, true);
            FragmentVisualizer.getPrefs(visualizer).put("length_media", FragmentVisualizer.getMediaPosition(visualizer));
            // The position is read as milliseconds: 125000 gives 2 minutes and 125 - 120 = 5
            // seconds, shown as 02:05.
            visualizer.mTextTimeStart.setText(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(FragmentVisualizer.getMediaPosition(visualizer)),
                    TimeUnit.MILLISECONDS.toSeconds(FragmentVisualizer.getMediaPosition(visualizer)) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(FragmentVisualizer.getMediaPosition(visualizer)))));
        }
    }
}
