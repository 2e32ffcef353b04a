/*
 * Binds UserTipActivity's views through ButterKnife: the toolbar, ViewPager and page indicator are
 * typed fields; btn_start and skip are stored as fields and also get debounced listeners calling
 * goApp and skipApp; layout_skip is a plain View field. unbind nulls all six fields, detaches both
 * listeners and drops the target.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.UserTipActivity;
import com.dravino.volumebooster.visualizer.fragment.FragmentIndicator;

public class UserTipBinding<T extends UserTipActivity> implements Unbinder {
  protected T target;
  private View viewStart;
  private View viewSkip;

  public UserTipBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ViewPager.class);
    // Required typed lookup: a missing id or a view of another class makes ButterKnife throw
    // during construction.
    target.mCirclePageIndicator = finder.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mCirclePageIndicator'", FragmentIndicator.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnGoApp' and method 'goApp'");
    target.mBtnGoApp = view;
    viewStart = view;
    view.setOnClickListener(new UserTipGoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.skip, "field 'skipBtn' and method 'skipApp'");
    target.skipBtn = view;
    viewSkip = view;
    view.setOnClickListener(new UserTipSkipClickListener(this, target));
    // layout_skip gets no listener, so unbind only nulls its field.
    target.mLayoutSkip = finder.findRequiredView(source, R.id.layout_skip, "field 'mLayoutSkip'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mScroll = null;
    target.mCirclePageIndicator = null;
    target.mBtnGoApp = null;
    target.skipBtn = null;
    target.mLayoutSkip = null;

    // Removing the listeners stops the views from holding this binding and the activity after
    // unbind.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;

    this.target = null;
  }
}
