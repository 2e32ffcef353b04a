/*
 * Debounced click listener that calls SplashActivity.openPolicy; SplashBinding attaches it to the
 * policy text and removes it on unbind.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.SplashActivity;

class SplashPolicyClickListener extends DebouncingOnClickListener {
  final SplashBinding binder;
  final SplashActivity activity;

  SplashPolicyClickListener(SplashBinding binder, SplashActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.openPolicy();
  }
}
