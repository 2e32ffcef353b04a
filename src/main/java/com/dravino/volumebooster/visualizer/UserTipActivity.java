/*
 * The pager's adapter supplies the pages and their count, which sizes the dot indicator. The
 * page-change callbacks then move the indicator while dragging and swap skip and start once a page
 * settles. Both buttons end in leave, so they differ only in the pages where they show.
 */
package com.dravino.volumebooster.visualizer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.adapter.UserTipPagerAdapter;
import com.dravino.volumebooster.visualizer.fragment.FragmentIndicator;

/**
 * The tips pages. Skip shows on every page but the last, start on the last. With extra "first"
 * (the default) both go on to MainActivity; opened from settings with false, both just close.
 */
public class UserTipActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.scroll)
    public ViewPager mScroll;

    @BindView(R.id.pager_indicator)
    public FragmentIndicator mCirclePageIndicator;

    @BindView(R.id.btn_start)
    public View mBtnGoApp;

    @BindView(R.id.skip)
    public View skipBtn;

    @BindView(R.id.layout_skip)
    public View mLayoutSkip;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_user_tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        UserTipPagerAdapter adapter = new UserTipPagerAdapter(getSupportFragmentManager());
        mScroll.setAdapter(adapter);
        mScroll.addOnPageChangeListener(this);
        // Set before the first scroll callback can pass a position.
        mCirclePageIndicator.setPageCount(adapter.getCount());
        // The pager does not report its starting page to the listener, so the buttons are set here
        // for page 0, e.g. skip shown when there is more than one page.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The active dot slides with the finger, e.g. halfway between the first two dots at 0.5.
        mCirclePageIndicator.setIndicatorPosition(position + positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // With three pages only position 2 is last; with a single page, position 0 is both first
        // and last, so start shows at once.
        boolean last = position == mScroll.getAdapter().getCount() - 1;
        mBtnGoApp.setVisibility(last ? View.VISIBLE : View.GONE);
        mLayoutSkip.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.btn_start)
    public void goApp() {
        leave();
    }

    @OnClick(R.id.skip)
    public void skipApp() {
        leave();
    }

    private void leave() {
        // A missing extra counts as true; SplashActivity passes true, and only an explicit false
        // skips MainActivity.
        if (getIntent().getBooleanExtra("first", true)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
