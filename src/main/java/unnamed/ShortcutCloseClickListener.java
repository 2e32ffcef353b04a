/*
 * Forwards a click on the close button to ShortcutActivity.doClose. The debouncing base class
 * ignores repeat clicks that arrive before the main thread's next pass.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.ShortcutActivity;

class ShortcutCloseClickListener extends DebouncingOnClickListener {

    final ShortcutActivityBinding binding;
    final ShortcutActivity activity;

    ShortcutCloseClickListener(ShortcutActivityBinding binding, ShortcutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.doClose();
    }
}
