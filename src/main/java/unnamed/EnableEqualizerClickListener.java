/*
 * Forwards a click on the enable-equalizer button to ResultActivity.doEnableEqualizer. The
 * debouncing base class ignores repeat clicks that arrive before the main thread's next pass.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.ResultActivity;

class EnableEqualizerClickListener extends DebouncingOnClickListener {

    final ResultActivityBinding binding;
    final ResultActivity activity;

    EnableEqualizerClickListener(ResultActivityBinding binding, ResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.doEnableEqualizer();
    }
}
