package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizer;

/**
 * Binder for the equalizer fragment. It keeps the on/off view so its click listener can be removed
 * in unbind.
 */
public class FragmentEqualizerBinding<T extends FragmentEqualizer> implements Unbinder {
    protected T target;
    private View onOffView;

    public FragmentEqualizerBinding(T t, Finder finder, Object obj) {
        this.target = t;
        // Each required lookup throws if the id is missing from the inflated layout.
        t.mViewClickable = finder.findRequiredView(obj, R.id.view_clickable, "field 'mViewClickable'");
        t.mBandsContainer = finder.findRequiredViewAsType(obj, R.id.equalizer_bands, "field 'mBandsContainer'", LinearLayout.class);
        View view = finder.findRequiredView(obj, R.id.image_on_off, "field 'mBtnOnOff' and method 'onOffService'");
        t.mBtnOnOff = finder.castView(view, R.id.image_on_off, "field 'mBtnOnOff'", ImageView.class);
        // The raw view is held separately so unbind can still clear its listener after mBtnOnOff
        // is nulled.
        this.onOffView = view;
        view.setOnClickListener(new OnOffClickListener(this, t));
    }

    @Override
    public void unbind() {
        T t = this.target;
        // Unbinding twice is an error, because target is nulled on the first call.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mViewClickable = null;
        t.mBandsContainer = null;
        t.mBtnOnOff = null;
        // Removing the listener releases the listener's hold on the fragment.
        this.onOffView.setOnClickListener(null);
        this.onOffView = null;
        this.target = null;
    }
}
