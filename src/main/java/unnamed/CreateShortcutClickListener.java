/*
 * Debounced click handler for the shortcut row in settings. Once the base class lets a click
 * through, it calls createShortcut on the settings fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;

class CreateShortcutClickListener extends DebouncingOnClickListener {
    final FragmentSettingsBinding binding;
    final FragmentSettings settings;

    CreateShortcutClickListener(FragmentSettingsBinding fragmentSettingsBinding, FragmentSettings fragmentSettings) {
        this.binding = fragmentSettingsBinding;
        this.settings = fragmentSettings;
    }

    @Override
    public void doClick(View view) {
        this.settings.createShortcut();
    }
}
