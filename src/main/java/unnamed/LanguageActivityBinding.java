/*
 * Binds the language screen's list, toolbar and toolbar title into a LanguageActivity's fields by
 * id, and fails if any view is missing or has the wrong type. unbind clears those three fields and
 * the stored target.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.language.LanguageActivity;

public class LanguageActivityBinding<T extends LanguageActivity> implements Unbinder {
    protected T target;

    public LanguageActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.language_list, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbarTitle = null;

        this.target = null;
    }
}
