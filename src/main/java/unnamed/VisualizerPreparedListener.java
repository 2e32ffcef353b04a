/*
 * Once the player is prepared, starts playback and records the duration as the fragment's peak
 * level. That value also becomes the seek bar maximum. Then, 110 ms later, it posts a runnable
 * that marks the fragment visible.
 */
package unnamed;

import android.media.MediaPlayer;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class VisualizerPreparedListener implements MediaPlayer.OnPreparedListener {
    final FragmentVisualizer visualizer;

    public VisualizerPreparedListener(FragmentVisualizer fragmentVisualizer) {
        this.visualizer = fragmentVisualizer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        FragmentVisualizer.setPeakLevel(this.visualizer, mediaPlayer.getDuration());
        this.visualizer.mSeekbar.setMax((int) FragmentVisualizer.getPeakLevel(this.visualizer));
        FragmentVisualizer.getHandler(this.visualizer).postDelayed(new VisualizerDelayedShowRunnable(this), 110);
    }
}
