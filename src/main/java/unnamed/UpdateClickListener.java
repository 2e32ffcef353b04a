/*
 * Debounced click listener that calls UpdateDialog.update; UpdateDialogBinding attaches it to the
 * update button and removes it on unbind.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.dialog.UpdateDialog;

class UpdateClickListener extends DebouncingOnClickListener {
  final UpdateDialogBinding binder;
  final UpdateDialog dialog;

  UpdateClickListener(UpdateDialogBinding binder, UpdateDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.update();
  }
}
