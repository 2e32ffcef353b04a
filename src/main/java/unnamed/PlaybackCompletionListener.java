/*
 * Completion callback for the fragment's media player: when a track ends it calls playNext on the
 * fragment, so playback advances without user action.
 */
package unnamed;

import android.media.MediaPlayer;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final FragmentVisualizer visualizer;

    public PlaybackCompletionListener(FragmentVisualizer visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        FragmentVisualizer.playNext(visualizer);
    }
}
