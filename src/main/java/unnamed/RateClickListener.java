/*
 * Debounced click handler for the rate row in settings. Each click the base class lets through
 * calls doRate on the settings fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;

class RateClickListener extends DebouncingOnClickListener {
    final FragmentSettingsBinding binding;
    final FragmentSettings settings;

    RateClickListener(FragmentSettingsBinding fragmentSettingsBinding, FragmentSettings fragmentSettings) {
        this.binding = fragmentSettingsBinding;
        this.settings = fragmentSettings;
    }

    @Override
    public void doClick(View view) {
        this.settings.doRate();
    }
}
