/*
 * Debounced click handler for the tips row in settings. Each click the base class accepts calls
 * viewTips on the settings fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;

class TipClickListener extends DebouncingOnClickListener {
    final FragmentSettingsBinding binding;
    final FragmentSettings settings;

    TipClickListener(FragmentSettingsBinding fragmentSettingsBinding, FragmentSettings fragmentSettings) {
        this.binding = fragmentSettingsBinding;
        this.settings = fragmentSettings;
    }

    @Override
    public void doClick(View view) {
        this.settings.viewTips();
    }
}
