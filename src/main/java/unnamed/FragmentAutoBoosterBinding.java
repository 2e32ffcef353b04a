/*
 * Wires the auto-booster fragment to its layout. The constructor looks up six required views,
 * stores them on the fragment, and attaches debounced click listeners to the boost image and the
 * type row. It keeps those two views so that unbind can detach them. unbind may run at most once:
 * it nulls every injected field and both listeners, and a second call throws.
 */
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

public class FragmentAutoBoosterBinding<T extends FragmentAutoBooster> implements Unbinder {
    protected T target;
    private View boostView;
    private View chooseTypeView;

    public FragmentAutoBoosterBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each required lookup fails with an error naming the quoted field when the id is missing
        // from source, so the layout and these ids must stay in step.
        target.mTextMessage = finder.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
        // The boost view is looked up once as a plain View. It is then cast for the field and also
        // kept uncast so its listener can be removed later.
        View view = finder.findRequiredView(source, R.id.boost_iv, "field 'mBoost' and method 'doBoost'");
        target.mBoost = finder.castView(view, R.id.boost_iv, "field 'mBoost'", ImageView.class);
        this.boostView = view;
        view.setOnClickListener(new BoostClickListener(this, target));
        target.mCurveView = finder.findRequiredViewAsType(source, R.id.main_flow_line, "field 'mCurveView'", CurveView.class);
        target.mCircular = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mCircular'", ColorArcProgressBar.class);
        view = finder.findRequiredView(source, R.id.layout_choose_type, "field 'mLayoutChooseType' and method 'doChooseType'");
        target.mLayoutChooseType = finder.castView(view, R.id.layout_choose_type, "field 'mLayoutChooseType'", LinearLayout.class);
        this.chooseTypeView = view;
        view.setOnClickListener(new ChooseTypeClickListener(this, target));
        target.mTypeChooseBoost = finder.findRequiredViewAsType(source, R.id.type_choose_boost, "field 'mTypeChooseBoost'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTextMessage = null;
        target.mBoost = null;
        target.mCurveView = null;
        target.mCircular = null;
        target.mLayoutChooseType = null;
        target.mTypeChooseBoost = null;
        // Detaching the listeners drops their references to the fragment.
        this.boostView.setOnClickListener(null);
        this.boostView = null;
        this.chooseTypeView.setOnClickListener(null);
        this.chooseTypeView = null;
        this.target = null;
    }
}
