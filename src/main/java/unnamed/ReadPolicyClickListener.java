/*
 * Debounced click handler for the policy row of the settings screen. The base class filters rapid
 * repeat taps, and each accepted click is passed to readPolicy on the settings fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;

class ReadPolicyClickListener extends DebouncingOnClickListener {
    final FragmentSettingsBinding binding;
    final FragmentSettings settings;

    ReadPolicyClickListener(FragmentSettingsBinding fragmentSettingsBinding, FragmentSettings fragmentSettings) {
        this.binding = fragmentSettingsBinding;
        this.settings = fragmentSettings;
    }

    @Override
    public void doClick(View view) {
        this.settings.readPolicy();
    }
}
