/*
 * Click handler for one song row. It keeps the row's song and position and passes them, with the
 * clicked view, to the adapter's listener; if no listener is set, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.player.SongAdapter;

public class SongClickListener implements View.OnClickListener {
    final SongAdapter adapter;
    final SongInfo song;
    final int position;
    public SongClickListener(SongAdapter adapter, SongInfo song, int position) {
        this.adapter = adapter;
        this.song = song;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SongAdapter.getListener(adapter) != null) {
            SongAdapter.getListener(adapter).onItemClick(v, song, position);
        }
    }
}
