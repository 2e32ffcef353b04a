package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.view.CurveView;
import com.shinelw.library.ColorArcProgressBar;

/**
 * ButterKnife binder for the auto-boost fragment. It keeps the two clickable views so unbind can
 * detach their listeners.
 */
public class FragmentAutoBoosterBinding<T extends FragmentAutoBooster> implements Unbinder {
    protected T target;
    private View boostView;
    private View chooseTypeView;

    public FragmentAutoBoosterBinding(T t, Finder finder, Object obj) {
        this.target = t;
        // findRequiredView throws if an id is absent from the layout. The quoted text only names
        // the field in that error message.
        t.mTextMessage = finder.findRequiredViewAsType(obj, R.id.text_message, "field 'mTextMessage'", TextView.class);
        View view = finder.findRequiredView(obj, R.id.boost_iv, "field 'mBoost' and method 'doBoost'");
        t.mBoost = finder.castView(view, R.id.boost_iv, "field 'mBoost'", ImageView.class);
        // The raw view is kept, rather than the cast field, so unbind can still clear its listener
        // after the field is nulled.
        this.boostView = view;
        // Debouncing listeners drop repeated clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new BoostClickListener(this, t));
        t.mCurveView = finder.findRequiredViewAsType(obj, R.id.main_flow_line, "field 'mCurveView'", CurveView.class);
        t.mCircular = finder.findRequiredViewAsType(obj, R.id.progressbar, "field 'mCircular'", ColorArcProgressBar.class);
        View view2 = finder.findRequiredView(obj, R.id.layout_choose_type, "field 'mLayoutChooseType' and method 'doChooseType'");
        t.mLayoutChooseType = finder.castView(view2, R.id.layout_choose_type, "field 'mLayoutChooseType'", LinearLayout.class);
        this.chooseTypeView = view2;
        view2.setOnClickListener(new ChooseTypeClickListener(this, t));
        t.mTypeChooseBoost = finder.findRequiredViewAsType(obj, R.id.type_choose_boost, "field 'mTypeChooseBoost'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A second unbind throws instead of failing later, because target is nulled at the end.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mTextMessage = null;
        t.mBoost = null;
        t.mCurveView = null;
        t.mCircular = null;
        t.mLayoutChooseType = null;
        t.mTypeChooseBoost = null;
        // Clearing the listeners drops their references to the fragment, letting it be collected
        // after unbind.
        this.boostView.setOnClickListener(null);
        this.boostView = null;
        this.chooseTypeView.setOnClickListener(null);
        this.chooseTypeView = null;
        this.target = null;
    }
}
