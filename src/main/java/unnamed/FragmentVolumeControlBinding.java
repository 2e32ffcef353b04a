/*
 * Binds five seek bars of the volume-control fragment, one each for alarm, media, notification,
 * phone and system, to the target's fields. No listeners are attached here, so unbind only nulls
 * those fields and the target.
 */
package unnamed;

import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentVolumeControl;

public class FragmentVolumeControlBinding<T extends FragmentVolumeControl> implements Unbinder {
  protected T target;

  /**
   * Each lookup must find a SeekBar under the given id in source, or the finder raises an error
   * quoting the field name.
   */
  public FragmentVolumeControlBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSeekBarAlarm = finder.findRequiredViewAsType(source, R.id.sb_alarm, "field 'mSeekBarAlarm'", SeekBar.class);
    target.mSeekBarMedia = finder.findRequiredViewAsType(source, R.id.sb_media, "field 'mSeekBarMedia'", SeekBar.class);
    target.mSeekBarNotify = finder.findRequiredViewAsType(source, R.id.sb_notify, "field 'mSeekBarNotify'", SeekBar.class);
    target.mSeekBarPhone = finder.findRequiredViewAsType(source, R.id.sb_phone, "field 'mSeekBarPhone'", SeekBar.class);
    target.mSeekBarSystem = finder.findRequiredViewAsType(source, R.id.sb_system, "field 'mSeekBarSystem'", SeekBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeekBarAlarm = null;
    target.mSeekBarMedia = null;
    target.mSeekBarNotify = null;
    target.mSeekBarPhone = null;
    target.mSeekBarSystem = null;

    this.target = null;
  }
}
