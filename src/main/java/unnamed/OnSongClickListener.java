/*
 * Receives a tapped song row's view, its song and its list position.
 */
package unnamed;

import android.view.View;

public interface OnSongClickListener {
    void onItemClick(View view, SongInfo mp3, int position);
}
