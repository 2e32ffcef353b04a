/*
 * Calls UpdateDialog.later when its view is clicked; the ButterKnife DebouncingOnClickListener
 * base drops rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.dialog.UpdateDialog;

class LaterClickListener extends DebouncingOnClickListener {
  final UpdateDialogBinding binder;
  final UpdateDialog dialog;

  LaterClickListener(UpdateDialogBinding binder, UpdateDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.later();
  }
}
