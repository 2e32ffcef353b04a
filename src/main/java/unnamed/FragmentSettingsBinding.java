/*
 * Binds the settings fragment. Three views are injected as fields, and five rows get debounced
 * click listeners that each call one fragment method: language, policy, rate, tips or shortcut.
 * The rows are kept only as private views so that unbind can detach each listener. unbind nulls
 * the fields, listeners and target, and throws if called again.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;

public class FragmentSettingsBinding<T extends FragmentSettings> implements Unbinder {
    protected T target;
    private View languageContainerView;
    private View policyView;
    private View rateView;
    private View tipView;
    private View shortcutView;

    public FragmentSettingsBinding(T target, Finder finder, Object source) {
        this.target = target;
        // The language label and both switches are required; a layout missing any of these ids
        // fails at construction.
        target.tvLanguage = finder.findRequiredViewAsType(source, R.id.setting_language_sub, "field 'tvLanguage'", TextView.class);
        target.mSwitchNotify = finder.findRequiredViewAsType(source, R.id.sw_notification, "field 'mSwitchNotify'", SwitchCompat.class);
        target.mSwitchLockScreen = finder.findRequiredViewAsType(source, R.id.sw_lockscreen, "field 'mSwitchLockScreen'", SwitchCompat.class);

        // These rows are not injected into the fragment. The description names only the handler
        // method, and that is what a missing-id error will mention.
        this.languageContainerView = finder.findRequiredView(source, R.id.setting_language_container, "method 'chooseLangauge'");
        this.languageContainerView.setOnClickListener(new ChooseLanguageClickListener(this, target));

        this.policyView = finder.findRequiredView(source, R.id.setting_policy, "method 'readPolicy'");
        this.policyView.setOnClickListener(new ReadPolicyClickListener(this, target));

        this.rateView = finder.findRequiredView(source, R.id.setting_rate, "method 'doRate'");
        this.rateView.setOnClickListener(new RateClickListener(this, target));

        this.tipView = finder.findRequiredView(source, R.id.setting_tip, "method 'viewTips'");
        this.tipView.setOnClickListener(new TipClickListener(this, target));

        this.shortcutView = finder.findRequiredView(source, R.id.create_shortcut, "method 'createShortcut'");
        this.shortcutView.setOnClickListener(new CreateShortcutClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A null target means unbind already ran.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvLanguage = null;
        target.mSwitchNotify = null;
        target.mSwitchLockScreen = null;
        // Each listener holds the fragment, so clearing them here ends those references once the
        // views are unbound.
        this.languageContainerView.setOnClickListener(null);
        this.languageContainerView = null;
        this.policyView.setOnClickListener(null);
        this.policyView = null;
        this.rateView.setOnClickListener(null);
        this.rateView = null;
        this.tipView.setOnClickListener(null);
        this.tipView = null;
        this.shortcutView.setOnClickListener(null);
        this.shortcutView = null;
        this.target = null;
    }
}
