/*
 * Base for dialogs driven from an Activity's UI thread: subclasses supply the content view, and
 * showDialog and dismiss post runnables that build, show or dismiss the AlertDialog kept in the
 * dialog field.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public abstract class BaseNotification {

    private Context context;
    AlertDialog dialog;
    AlertDialog.Builder builder;

    public BaseNotification(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        // isCancelable runs from this constructor, before a subclass's own fields are set.
        builder.setCancelable(isCancelable());
    }

    protected boolean isCancelable() {
        return true;
    }

    protected abstract View buildView();

    public void dismiss() {
        ((Activity)getContext()).runOnUiThread(new DismissDialogRunnable(this));
    }

    public void showDialog(final boolean cancelOnTouchOutside) {
        ((Activity) getContext()).runOnUiThread(new ShowDialogRunnable(this, cancelOnTouchOutside));
    }

    public Context getContext() {
        return context;
    }

}
