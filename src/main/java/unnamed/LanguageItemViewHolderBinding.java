/*
 * Binds a language row's check box and label into a LanguageItemViewHolder, and makes the row
 * container call the holder's onItemClick through a debounced listener. unbind nulls both fields
 * and removes the container's listener. A second unbind throws IllegalStateException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.language.LanguageAdapter;

public class LanguageItemViewHolderBinding<T extends LanguageAdapter.LanguageItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can detach the click listener; the holder has no field for the
     * container.
     */
    private View containerView;

    public LanguageItemViewHolderBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.languageString = finder.findRequiredViewAsType(source, R.id.language_string_representation, "field 'languageString'", TextView.class);
        view = finder.findRequiredView(source, R.id.container, "method 'onItemClick'");
        containerView = view;
        view.setOnClickListener(new LanguageItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.checkBox = null;
        target.languageString = null;

        // Removing the listener drops the listener's reference to the holder, which the row view
        // would otherwise keep.
        containerView.setOnClickListener(null);
        containerView = null;

        this.target = null;
    }
}
