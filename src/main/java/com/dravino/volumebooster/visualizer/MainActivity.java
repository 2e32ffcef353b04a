package com.dravino.volumebooster.visualizer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.adapter.ViewPagerAdapter;
import com.dravino.volumebooster.visualizer.dialog.UpdateDialog;
import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.view.PagerSlidingTabStrip;

import store.AppStore;
import unnamed.AppSettings;
import unnamed.ExitResetRunnable;
import unnamed.GameNotification;
import unnamed.PermissionAllowListener;
import unnamed.RationaleCloseListener;
import unnamed.RationaleSettingsListener;

/**
 * The five pages under their tab strip. The music page needs storage and microphone access: the
 * first run explains that before asking, and a denial shows the grant box in place of the pages.
 */
public class MainActivity extends BaseActivity {

    /**
     * hasPermissions needs both of these granted, and both are asked for in one request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    private static final int REQUEST_PERMISSIONS = 1;

    @BindView(R.id.viewpager)
    public ViewPager mViewpager;

    @BindView(R.id.tabstrip)
    public PagerSlidingTabStrip mTapStrip;

    @BindView(R.id.layout_suggest_game)
    public View mLayoutSuggestGame;

    @BindView(R.id.image_gamme)
    public ImageView mImageGame;

    @BindView(R.id.content_main)
    public View mContentMain;

    @BindView(R.id.main_perm_box)
    public View mMainGrantPer;

    @BindView(R.id.title)
    public TextView mTitle;

    /**
     * Set by a back press; ExitResetRunnable clears it when the interval for the second press is
     * over.
     */
    public boolean backPressed;

    private AppSettings preferences;

    /**
     * Created with the activity on the main thread, so the exit reset also runs on the main
     * thread.
     */
    private Handler handler = new Handler();

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupViews() {
        preferences = AppSettings.getInstance(this);
        // Until "is_ask_permission" is stored as true, each start shows the explanation before the
        // system is asked.
        if (preferences.getBoolean("is_ask_permission", false)) {
            initMainContent();
        } else {
            showPermissionDialog();
        }
        // Null means no newer version is known. Otherwise the update dialog opens on top of
        // whichever path ran above.
        String version = AppStore.getNewerVersion(this);
        if (version != null) {
            new UpdateDialog(this, version).show();
        }
    }

    /**
     * These static accessors let the listener classes reach private members of this class.
     */
    public static AppSettings getPreferences(MainActivity activity) {
        return activity.preferences;
    }

    public static void initMainContent(MainActivity activity) {
        activity.initMainContent();
    }

    /**
     * Asks for the permissions while any is missing; with all granted shows the pages, setting
     * them up the first time.
     */
    private void initMainContent() {
        // After the request this method returns; onRequestPermissionsResult calls it again once
        // the user answers.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
            return;
        }
        mMainGrantPer.setVisibility(View.GONE);
        mContentMain.setVisibility(View.VISIBLE);
        // The adapter is set only once. Later calls, after a new grant, only swap the visibility.
        if (mViewpager.getAdapter() == null) {
            mViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
            mTapStrip.setViewPager(mViewpager);
            // The launch intent is read only here, once the pages exist. onNewIntent skips it
            // before that.
            boostIfAsked(getIntent());
        }
    }

    private void showPermissionDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_permission, null);
        // The dialog cannot be cancelled, so the allow button is the only way past it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        view.findViewById(R.id.btn_allow).setOnClickListener(new PermissionAllowListener(this, dialog));
        dialog.show();
    }

    private void showRationaleDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_permission_rationale, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        // The rationale cannot be cancelled either; its close and settings buttons are the ways
        // out.
        view.findViewById(R.id.btn_close).setOnClickListener(new RationaleCloseListener(this, dialog));
        view.findViewById(R.id.btn_settings).setOnClickListener(new RationaleSettingsListener(this));
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The granted state is read back rather than the results, which are empty when a request
        // is cancelled.
        if (hasPermissions()) {
            initMainContent();
        } else {
            // This runs after every denial, and also after a request that was cancelled.
            showRationaleDialog();
        }
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            // The first permission that is missing ends the check.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks again from the grant box; where the system no longer asks, the denial brings back the
     * rationale with its way to the app's settings.
     */
    @OnClick(R.id.main_grant_permission)
    public void doAskPerm() {
        initMainContent();
    }

    @OnClick(R.id.layout_suggest_game)
    public void doShowDialogGame() {
        new GameNotification(this).showDialog(true);
    }

    /**
     * The notification's boost action comes here with a MainActivity already on top.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a later initMainContent reads this intent and not the one that started
        // the activity.
        setIntent(intent);
        if (mViewpager.getAdapter() != null) {
            boostIfAsked(intent);
        }
    }

    /**
     * Extra "page" (from the result screen) shows that page. Extra "is_boost" shows the booster
     * page and boosts. The post lets the pager lay out its pages first.
     */
    private void boostIfAsked(Intent intent) {
        // Without "page", the current page stays.
        mViewpager.setCurrentItem(intent.getIntExtra("page", mViewpager.getCurrentItem()));
        if (intent.getBooleanExtra("is_boost", false)) {
            // Page 0 must hold FragmentAutoBooster, because the cast below depends on it.
            mViewpager.setCurrentItem(0);
            mViewpager.post(new Runnable() {
                @Override
                public void run() {
                    ((FragmentAutoBooster) mViewpager.getAdapter().instantiateItem(mViewpager, 0)).doBoost();
                }
            });
        }
    }

    /**
     * The first press only warns; a second within two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        // This is the second press inside the window, so the activity leaves.
        if (backPressed) {
            super.onBackPressed();
            return;
        }
        backPressed = true;
        showToast(getString(R.string.press_back_again));
        // 2000 ms is the window for the second press.
        handler.postDelayed(new ExitResetRunnable(this), 2000);
    }
}
