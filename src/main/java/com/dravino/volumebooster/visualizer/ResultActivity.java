/*
 * Each recommendation button acts at once: the notification one saves the setting and starts the
 * service, the equalizer and visualizer ones return to MainActivity on pages 1 and 2 and close
 * this screen, and rate opens the store through PlaybackHelper. A native ad starts loading in
 * setupViews, with ResultAdListener receiving its callbacks.
 */
package com.dravino.volumebooster.visualizer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.service.NotificationService;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.AppEventsLogger;

import unnamed.AppSettings;
import unnamed.PlaybackHelper;
import unnamed.ResultAdListener;

/**
 * Shown after a boost: recommends the notification, the equalizer and the visualizer, and asks for
 * a rating.
 */
public class ResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.scroll_view)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.rs_layout_rate)
    public LinearLayout mLayoutRate;
    @BindView(R.id.items)
    public LinearLayout mItems;
    @BindView(R.id.rs_recom_notify)
    public LinearLayout mLayoutNotify;
    @BindView(R.id.rs_recom_equalizer)
    public LinearLayout mLayoutEqualizer;
    @BindView(R.id.rs_recom_visual)
    public LinearLayout mLayoutVisualizer;
    @BindView(R.id.tittle_result)
    public TextView mTittleResult;
    @BindView(R.id.sum_rate_app)
    public TextView mSumRateApp;
    public AppEventsLogger analytics;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        analytics = AppEventsLogger.newLogger(this);
        NativeAd nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new ResultAdListener(this));
        nativeAd.loadAd();
    }

    @OnClick(R.id.btn_enable_notify)
    public void doEnableNotify() {
        // Written first so the preference is already true when the service is started with the
        // show action.
        AppSettings.getInstance(this).putBoolean("notification_alert", true);
        NotificationService.startWithAction(this, "com.vb.ACTION_SHOW_NOTIFICATION");
    }

    @OnClick(R.id.btn_enable_equalizer)
    public void doEnableEqualizer() {
        openPage(1);
    }

    @OnClick(R.id.btn_enable_visualizer)
    public void doEnableVisualizer() {
        openPage(2);
    }

    @OnClick(R.id.btn_rate_app)
    public void doRateApp() {
        PlaybackHelper.rateApp(this, getPackageName());
    }

    /**
     * Goes back to the main screen on the given page (1 equalizer, 2 visualizer).
     */
    private void openPage(int page) {
        // CLEAR_TOP with SINGLE_TOP drops the screens above an existing MainActivity and hands it
        // this intent through onNewIntent, whose boostIfAsked reads page; with no MainActivity in
        // the task, a new one reads the extra once its pages are set up.
        startActivity(new Intent(this, MainActivity.class).putExtra("page", page)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finishing keeps back from returning to this screen.
        finish();
    }
}
