/*
 * Debounced click listener that calls SplashActivity.firstStart; SplashBinding attaches it to the
 * start button and removes it on unbind.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.SplashActivity;

class SplashStartClickListener extends DebouncingOnClickListener {
  final SplashBinding binder;
  final SplashActivity activity;

  SplashStartClickListener(SplashBinding binder, SplashActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.firstStart();
  }
}
