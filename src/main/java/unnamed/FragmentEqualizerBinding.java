/*
 * Binds the equalizer fragment's three views from its layout and routes taps on the on/off image
 * through a debounced listener to onOffService. unbind reverses this once: it nulls the fields,
 * detaches the listener and drops the target.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizer;

public class FragmentEqualizerBinding<T extends FragmentEqualizer> implements Unbinder {
    protected T target;
    private View onOffView;

    public FragmentEqualizerBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Looked up as a plain View with no cast, unlike the two typed lookups that follow.
        target.mViewClickable = finder.findRequiredView(source, R.id.view_clickable, "field 'mViewClickable'");
        target.mBandsContainer = finder.findRequiredViewAsType(source, R.id.equalizer_bands, "field 'mBandsContainer'", LinearLayout.class);
        View view = finder.findRequiredView(source, R.id.image_on_off, "field 'mBtnOnOff' and method 'onOffService'");
        target.mBtnOnOff = finder.castView(view, R.id.image_on_off, "field 'mBtnOnOff'", ImageView.class);
        this.onOffView = view;
        view.setOnClickListener(new OnOffClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks an earlier unbind, so a second call throws instead of failing on the
        // nulled view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mViewClickable = null;
        target.mBandsContainer = null;
        target.mBtnOnOff = null;
        this.onOffView.setOnClickListener(null);
        this.onOffView = null;
        this.target = null;
    }
}
