/*
 * Binds an UpdateDialog through ButterKnife: update_desc becomes a TextView field, while bt_update
 * and text_later are looked up only to attach debounced listeners calling update and later. unbind
 * clears the field, detaches both listeners and drops the target.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.dialog.UpdateDialog;

public class UpdateDialogBinding<T extends UpdateDialog> implements Unbinder {
  protected T target;
  private View viewUpdate;
  private View viewLater;

  public UpdateDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.updateDesc = finder.findRequiredViewAsType(source, R.id.update_desc, "field 'updateDesc'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.bt_update, "method 'update'");
    // The view is kept only here, not on the dialog, so unbind can remove its listener.
    viewUpdate = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_later, "method 'later'");
    viewLater = view;
    view.setOnClickListener(new LaterClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.updateDesc = null;

    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewLater.setOnClickListener(null);
    viewLater = null;

    this.target = null;
  }
}
