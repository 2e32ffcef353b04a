package com.dravino.volumebooster.visualizer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;

import unnamed.AppSettings;
import unnamed.SplashFinishTask;

/**
 * The launcher screen. On the first start it waits for the start button, which opens the tips;
 * later starts move on to MainActivity by themselves after a short delay.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.text_policy)
    public TextView textPolicy;

    @BindView(R.id.btn_start)
    public View mBtnStart;

    @BindView(R.id.icon_wave)
    public View iconWave;

    private AppSettings preferences;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupViews() {
        preferences = AppSettings.getInstance(this);
        // "is_first_start" reads true when it was never stored, so a fresh install waits for the
        // start button.
        if (!preferences.getBoolean("is_first_start", true)) {
            // The policy link and start button belong to the first start only.
            textPolicy.setVisibility(View.INVISIBLE);
            mBtnStart.setVisibility(View.INVISIBLE);
            Timer timer = new Timer();
            // After 2000 ms the task runs on the timer's thread; it is given the timer along with
            // the activity.
            timer.schedule(new SplashFinishTask(this, timer), 2000);
        }
    }

    @OnClick(R.id.text_policy)
    public void openPolicy() {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    /**
     * The flag is written here, so even a start that leaves the tips early is not the first any
     * more.
     */
    @OnClick(R.id.btn_start)
    public void firstStart() {
        preferences.putBoolean("is_first_start", false);
        // "first" set to true makes leaving the tips go on to MainActivity.
        startActivity(new Intent(this, UserTipActivity.class).putExtra("first", true));
        // Finished so that back from the tips does not return to the splash.
        finish();
    }
}
