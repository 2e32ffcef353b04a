/*
 * A settings screen with rows that open the language, policy and tips screens, add a home-screen
 * shortcut and show a rating dialog. setupViews loads the app settings and makes this fragment the
 * listener for both switches. On each resume, the switches are set from the stored values, and
 * changes are written back through onCheckedChanged. Turning the notification switch on or off
 * also starts NotificationService with a show or hide action.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.PolicyActivity;
import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ShortcutActivity;
import com.dravino.volumebooster.visualizer.UserTipActivity;
import com.dravino.volumebooster.visualizer.language.LanguageActivity;
import com.dravino.volumebooster.visualizer.service.NotificationService;

import unnamed.RateAppDialog;
import unnamed.LanguageHelper;
import unnamed.AppSettings;

public class FragmentSettings extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.sw_notification)
    public SwitchCompat mSwitchNotify;
    @BindView(R.id.sw_lockscreen)
    public SwitchCompat mSwitchLockScreen;
    @BindView(R.id.setting_language_sub)
    public TextView tvLanguage;

    private AppSettings preferences;

    public static FragmentSettings newInstance() {
        return new FragmentSettings();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_settings;
    }

    private void setupViews() {
        // Must run before onResume, which reads the switch values from this object.
        preferences = AppSettings.getInstance(getContext());
        mSwitchNotify.setOnCheckedChangeListener(this);
        mSwitchLockScreen.setOnCheckedChangeListener(this);
        tvLanguage.setText(LanguageHelper.getSavedLanguage().toString());
    }

    @Override
    protected void setupViews(View view) {
        setupViews();
    }

    @OnClick(R.id.setting_language)
    public void chooseLangauge() {
        openActivity(LanguageActivity.class);
    }

    @OnClick(R.id.setting_create_shortcut)
    public void createShortcut() {
        addHomeScreenShortcut();
    }

    /**
     * Asks the launcher to add a home-screen shortcut that opens ShortcutActivity.
     */
    private void addHomeScreenShortcut() {
        Intent shortcutIntent = new Intent(getContext(), ShortcutActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        // The shortcut request is a broadcast to the launcher's install-shortcut action, carrying
        // the launch intent, the label and the icon resource as extras.
        Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.shortcut_name));
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getContext(), R.mipmap.ic_launcher));
        getContext().sendBroadcast(addIntent);
    }

    @OnClick(R.id.setting_rate_app)
    public void doRate() {
        new RateAppDialog(getContext()).showDialog(false);
    }


    @OnClick(R.id.setting_read_policy)
    public void readPolicy() {
        openActivity(PolicyActivity.class);
    }

    @OnClick(R.id.setting_tips)
    public void viewTips() {
        startActivity(new Intent(getContext(), UserTipActivity.class).putExtra("first", false));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both switches share this listener, so the view id decides which setting is stored.
        switch (compoundButton.getId()) {
            case R.id.sw_notification:
                // The stored value is written before the service is started, so the notification
                // setting is saved whichever action is sent.
                preferences.putBoolean("notification_alert", isChecked);
                if (isChecked) {
                    NotificationService.startWithAction(getContext(), "com.vb.ACTION_SHOW_NOTIFICATION");
                } else {
                    NotificationService.startWithAction(getContext(), "com.vb.ACTION_HIDE_NOTIFICATION");
                }
                break;
            case R.id.sw_lockscreen:
                preferences.putBoolean("is_smart_lock_screen", isChecked);
                break;
        }
    }

    @Override
    public void onResume() {
        // Both settings default to true when nothing is stored. When a stored value differs from
        // the switch's current state, setChecked fires onCheckedChanged, which writes the same
        // value back and, for notifications, starts the service again.
        mSwitchNotify.setChecked(preferences.getBoolean("notification_alert", true));
        mSwitchLockScreen.setChecked(preferences.getBoolean("is_smart_lock_screen", true));
        super.onResume();
    }
}
