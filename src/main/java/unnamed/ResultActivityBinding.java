/*
 * Binds ResultActivity's toolbar, scroll view, layouts and text views by id. It wires four buttons
 * to doEnableNotify, doEnableEqualizer, doEnableVisualizer and doRateApp through small debouncing
 * listeners. The activity has no fields for those buttons, so they are kept only in this binding,
 * which lets unbind detach their listeners. unbind nulls the nine activity fields, detaches the
 * four listeners and then clears target, so a second call throws.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ResultActivity;

public class ResultActivityBinding<T extends ResultActivity> implements Unbinder {

    protected T target;

    /**
     * Held only so that unbind can remove this button's listener. The other three button fields
     * serve the same purpose.
     */
    private View enableNotifyView;

    private View enableEqualizerView;

    private View enableVisualizerView;

    private View rateAppView;

    public ResultActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws through Finder if its id is absent, so a layout missing any of these
        // views fails at construction rather than later.
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mLayoutRate = finder.findRequiredViewAsType(source, R.id.rs_layout_rate, "field 'mLayoutRate'", LinearLayout.class);
        target.mItems = finder.findRequiredViewAsType(source, R.id.items, "field 'mItems'", LinearLayout.class);
        target.mLayoutNotify = finder.findRequiredViewAsType(source, R.id.rs_recom_notify, "field 'mLayoutNotify'", LinearLayout.class);
        target.mLayoutEqualizer = finder.findRequiredViewAsType(source, R.id.rs_recom_equalizer, "field 'mLayoutEqualizer'", LinearLayout.class);
        target.mLayoutVisualizer = finder.findRequiredViewAsType(source, R.id.rs_recom_visual, "field 'mLayoutVisualizer'", LinearLayout.class);
        target.mTittleResult = finder.findRequiredViewAsType(source, R.id.tittle_result, "field 'mTittleResult'", TextView.class);
        target.mSumRateApp = finder.findRequiredViewAsType(source, R.id.sum_rate_app, "field 'mSumRateApp'", TextView.class);
        // The local view is reused for each button. Each button is stored in its own field before
        // the next lookup overwrites the local.
        View view = finder.findRequiredView(source, R.id.btn_enable_notify, "method 'doEnableNotify'");
        this.enableNotifyView = view;
        view.setOnClickListener(new EnableNotifyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_enable_equalizer, "method 'doEnableEqualizer'");
        this.enableEqualizerView = view;
        view.setOnClickListener(new EnableEqualizerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_enable_visualizer, "method 'doEnableVisualizer'");
        this.enableVisualizerView = view;
        view.setOnClickListener(new EnableVisualizerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_rate_app, "method 'doRateApp'");
        this.rateAppView = view;
        view.setOnClickListener(new RateAppClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled only at the end of unbind, so a second call lands here and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mNestedScrollView = null;
        target.mLayoutRate = null;
        target.mItems = null;
        target.mLayoutNotify = null;
        target.mLayoutEqualizer = null;
        target.mLayoutVisualizer = null;
        target.mTittleResult = null;
        target.mSumRateApp = null;

        // setOnClickListener(null) drops the view's hold on the listener, which references this
        // binding and the activity.
        this.enableNotifyView.setOnClickListener(null);
        this.enableNotifyView = null;
        this.enableEqualizerView.setOnClickListener(null);
        this.enableEqualizerView = null;
        this.enableVisualizerView.setOnClickListener(null);
        this.enableVisualizerView = null;
        this.rateAppView.setOnClickListener(null);
        this.rateAppView = null;

        this.target = null;
    }
}
