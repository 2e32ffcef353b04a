/*
 * Binds SplashActivity's views through ButterKnife: text_policy and btn_start become fields and
 * get debounced listeners calling openPolicy and firstStart, and icon_wave becomes a plain View
 * field. unbind clears the fields, removes both listeners and drops the target.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.SplashActivity;

public class SplashBinding<T extends SplashActivity> implements Unbinder {
  protected T target;
  private View viewTextPolicy;
  private View viewStart;

  public SplashBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and is kept so unbind can detach it.
    view = finder.findRequiredView(source, R.id.text_policy, "field 'textPolicy' and method 'openPolicy'");
    // castView throws if the found view is not a TextView.
    target.textPolicy = finder.castView(view, R.id.text_policy, "field 'textPolicy'", TextView.class);
    viewTextPolicy = view;
    view.setOnClickListener(new SplashPolicyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'firstStart'");
    target.mBtnStart = view;
    viewStart = view;
    view.setOnClickListener(new SplashStartClickListener(this, target));
    target.iconWave = finder.findRequiredView(source, R.id.icon_wave, "field 'iconWave'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textPolicy = null;
    target.mBtnStart = null;
    target.iconWave = null;

    viewTextPolicy.setOnClickListener(null);
    viewTextPolicy = null;
    viewStart.setOnClickListener(null);
    viewStart = null;

    this.target = null;
  }
}
