/*
 * Binds the tip fragment's title, content, icon and small icon views to its fields. No listeners
 * are attached, so unbind only nulls those four fields and then the target.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.UserTipFragment;

public class UserTipFragmentBinding<T extends UserTipFragment> implements Unbinder {
  protected T target;

  public UserTipFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view must exist under its id with the stated type, or the finder raises an error
    // quoting the field.
    target.mTextTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mTextContent'", TextView.class);
    target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.ivSmallIcon = finder.findRequiredViewAsType(source, R.id.small_icon, "field 'ivSmallIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here since the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextContent = null;
    target.mIcon = null;
    target.ivSmallIcon = null;

    this.target = null;
  }
}
