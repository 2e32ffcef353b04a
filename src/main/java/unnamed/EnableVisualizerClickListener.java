/*
 * Forwards a click on the enable-visualizer button to ResultActivity.doEnableVisualizer. The
 * debouncing base class ignores repeat clicks that arrive before the main thread's next pass.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.ResultActivity;

class EnableVisualizerClickListener extends DebouncingOnClickListener {

    final ResultActivityBinding binding;
    final ResultActivity activity;

    EnableVisualizerClickListener(ResultActivityBinding binding, ResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.doEnableVisualizer();
    }
}
