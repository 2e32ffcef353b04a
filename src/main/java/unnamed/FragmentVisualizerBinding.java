/*
 * Binds the visualizer fragment's media-player views to its fields and routes five clickable views
 * to its methods for hiding the controls, play or pause, opening the song list, previous and next.
 * The constructor fills the target's fields and keeps each clickable view so unbind can detach its
 * listener. Unbind nulls everything and then the target itself, so it may run only once.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class FragmentVisualizerBinding<T extends FragmentVisualizer> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept only so unbind can clear their listeners; the target's own fields are
   * nulled separately.
   */
  private View viewVisualizer;

  private View viewPlayOrPause;

  private View viewListSong;

  private View viewPrevious;

  private View viewNext;

  public FragmentVisualizerBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The visualizer and play/pause views are both fields and click targets, so each is found once
    // as a plain view and then cast, letting the same object receive the listener.
    view = finder.findRequiredView(source, R.id.visualizer_view, "field 'visualizerView' and method 'doHideLayoutControlMedia'");
    target.visualizerView = finder.castView(view, R.id.visualizer_view, "field 'visualizerView'", FrameLayout.class);
    viewVisualizer = view;
    view.setOnClickListener(new HideControlsClickListener(this, target));
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.mTextTimeStart = finder.findRequiredViewAsType(source, R.id.time_start, "field 'mTextTimeStart'", TextView.class);
    target.mTextTotalTime = finder.findRequiredViewAsType(source, R.id.time_total, "field 'mTextTotalTime'", TextView.class);
    target.mSeekbar = finder.findRequiredViewAsType(source, R.id.sb_media, "field 'mSeekbar'", SeekBar.class);
    target.mTextNameSong = finder.findRequiredViewAsType(source, R.id.text_name_song, "field 'mTextNameSong'", TextView.class);
    target.mTextSinger = finder.findRequiredViewAsType(source, R.id.text_singer, "field 'mTextSinger'", TextView.class);
    view = finder.findRequiredView(source, R.id.play_or_pause, "field 'mImagePlay' and method 'doPauseOrPlay'");
    target.mImagePlay = finder.castView(view, R.id.play_or_pause, "field 'mImagePlay'", ImageView.class);
    viewPlayOrPause = view;
    view.setOnClickListener(new PauseOrPlayClickListener(this, target));
    // These three fields are assigned untyped, as plain views, with no cast.
    target.mLayoutNameSong = finder.findRequiredView(source, R.id.layout_name_song, "field 'mLayoutNameSong'");
    target.mImageListSong = finder.findRequiredViewAsType(source, R.id.list_song, "field 'mImageListSong'", ImageView.class);
    target.mTextNoContent = finder.findRequiredView(source, R.id.text_no_content, "field 'mTextNoContent'");
    target.mLayoutControlMedia = finder.findRequiredView(source, R.id.control_media, "field 'mLayoutControlMedia'");
    // The list-song layout, previous and next views get listeners but are not stored on the
    // target.
    view = finder.findRequiredView(source, R.id.layout_list_song, "method 'doOpenListSong'");
    viewListSong = view;
    view.setOnClickListener(new OpenListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.previous, "method 'doPrevious'");
    viewPrevious = view;
    view.setOnClickListener(new PreviousClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next, "method 'doNext'");
    viewNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of touching the stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.visualizerView = null;
    target.recyclerView = null;
    target.mTextTimeStart = null;
    target.mTextTotalTime = null;
    target.mSeekbar = null;
    target.mTextNameSong = null;
    target.mTextSinger = null;
    target.mImagePlay = null;
    target.mLayoutNameSong = null;
    target.mImageListSong = null;
    target.mTextNoContent = null;
    target.mLayoutControlMedia = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    viewVisualizer.setOnClickListener(null);
    viewVisualizer = null;
    viewPlayOrPause.setOnClickListener(null);
    viewPlayOrPause = null;
    viewListSong.setOnClickListener(null);
    viewListSong = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    // Clearing the target last makes the null check at the top of unbind reject any later call.
    this.target = null;
  }
}
