/*
 * Debounced click handler for the language row of the settings screen. The base class filters
 * rapid repeat taps, and each accepted click calls chooseLangauge on the settings fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;

class ChooseLanguageClickListener extends DebouncingOnClickListener {
    final FragmentSettingsBinding binding;
    final FragmentSettings settings;

    ChooseLanguageClickListener(FragmentSettingsBinding fragmentSettingsBinding, FragmentSettings fragmentSettings) {
        this.binding = fragmentSettingsBinding;
        this.settings = fragmentSettings;
    }

    @Override
    public void doClick(View view) {
        this.settings.chooseLangauge();
    }
}
