package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.UserTipActivity;

/**
 * Routes the skip button's click to UserTipActivity.skipApp(). The base class debounces rapid
 * repeat clicks.
 */
class UserTipSkipClickListener extends DebouncingOnClickListener {
  final UserTipBinding binder;
  final UserTipActivity activity;

  UserTipSkipClickListener(UserTipBinding binder, UserTipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.skipApp();
  }
}
