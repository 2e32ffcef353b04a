/*
 * Binds a song row's cover image and its title, singer and time text views into a SongHolder by
 * id, and fails if any view is missing or has the wrong type. unbind nulls the four fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.player.SongAdapter;

public class SongHolderBinding<T extends SongAdapter.SongHolder> implements Unbinder {
    protected T target;

    public SongHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup casts the found view to the given class; the quoted text names the field in
        // the error raised when a lookup fails.
        target.mCoverSong = finder.findRequiredViewAsType(source, R.id.cover_song, "field 'mCoverSong'", ImageView.class);
        target.mTextNameSong = finder.findRequiredViewAsType(source, R.id.text_name_song, "field 'mTextNameSong'", TextView.class);
        target.mTextSinger = finder.findRequiredViewAsType(source, R.id.text_singer, "field 'mTextSinger'", TextView.class);
        target.mTextTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCoverSong = null;
        target.mTextNameSong = null;
        target.mTextSinger = null;
        target.mTextTime = null;

        this.target = null;
    }
}
