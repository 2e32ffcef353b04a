package com.dravino.volumebooster.visualizer;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Opened by ScreenReceiver when the screen turns off: shows the time over the lock screen and a
 * button that dismisses it.
 */
public class LockScreenActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_lock_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window show over the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // The views exist by now, since BaseActivity.onCreate has already set the layout.
        setupViews();
    }

    @Override
    protected void setupViews() {
        findViewById(R.id.btn_dismiss).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the dismiss button has this listener, so any click here closes the screen.
        finish();
    }
}
