/*
 * Self-rescheduling loop on the fragment's handler. Every 100 ms it copies the player position
 * into the fragment, moves the seek bar and shows the elapsed time as mm:ss. Any exception ends
 * the loop, because the repost is skipped.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

import java.util.concurrent.TimeUnit;

public class VisualizerProgressUpdater implements Runnable {
    final FragmentVisualizer visualizer;

    public VisualizerProgressUpdater(FragmentVisualizer fragmentVisualizer) {
        this.visualizer = fragmentVisualizer;
    }

    @Override
    public void run() {
        try {
            FragmentVisualizer.setCurrentLevel(this.visualizer, FragmentVisualizer.getMediaPlayer(this.visualizer).getCurrentPosition());
            this.visualizer.mSeekbar.setProgress((int) FragmentVisualizer.getCurrentLevel(this.visualizer));
            // Seconds are the total seconds minus the whole minutes. For example, 125,000 ms gives
            // 2 minutes and 125 − 120 = 5 seconds, shown as 02:05.
            this.visualizer.mTextTimeStart.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) FragmentVisualizer.getCurrentLevel(this.visualizer)), TimeUnit.MILLISECONDS.toSeconds((long) FragmentVisualizer.getCurrentLevel(this.visualizer)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) FragmentVisualizer.getCurrentLevel(this.visualizer)))));
            FragmentVisualizer.getHandler(this.visualizer).postDelayed(this, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
