/*
 * Starts playback of a song tapped in the playlist.
 */
package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class PlaylistItemClickListener implements OnSongClickListener {

    final FragmentVisualizer visualizer;

    public PlaylistItemClickListener(FragmentVisualizer visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public void onItemClick(View view, SongInfo song, int position) {
        // The index is found by indexOf, so an equal song earlier in the list wins, and a song
        // missing from the list yields -1.
        FragmentVisualizer.setCurrentIndex(visualizer, FragmentVisualizer.getSongs(visualizer).indexOf(song));
        FragmentVisualizer.setResumeFromPause(visualizer, false);
        FragmentVisualizer.getPrefs(visualizer).put("is_pause", FragmentVisualizer.getCurrentIndex(visualizer));
        FragmentVisualizer.startPlayback(visualizer);
    }
}
