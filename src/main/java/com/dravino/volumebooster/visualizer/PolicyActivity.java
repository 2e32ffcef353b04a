/*
 * Reached from the policy link on SplashActivity. The toolbar becomes the action bar with an up
 * arrow, which BaseActivity.onOptionsItemSelected turns into finish, and the WebView gets its
 * client before the page loads.
 */
package com.dravino.volumebooster.visualizer;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.PolicyWebViewClient;

/**
 * Shows the privacy policy page that ships with the app in a WebView.
 */
public class PolicyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.webview)
    public WebView mWebview;
    @BindView(R.id.text_no_internet)
    public TextView mTextNoInternet;
    @BindView(R.id.loading_view)
    public ProgressBar mLoadingView;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.setting_read_policy);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Set before loadUrl so the client already handles this first load.
        mWebview.setWebViewClient(new PolicyWebViewClient(this));
        // The file URL points into the app's assets folder, so the page is read from the installed
        // app itself.
        mWebview.loadUrl("file:///android_asset/policy.html");
    }
}
