package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.UserTipActivity;

/**
 * Routes the start button's click to UserTipActivity.goApp(). The base class debounces rapid
 * repeat clicks.
 */
class UserTipGoClickListener extends DebouncingOnClickListener {
  final UserTipBinding binder;
  final UserTipActivity activity;

  UserTipGoClickListener(UserTipBinding binder, UserTipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goApp();
  }
}
