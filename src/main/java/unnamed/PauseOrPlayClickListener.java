/*
 * Debounced click handler for the play/pause image; each accepted click calls doPauseOrPlay on the
 * stored fragment, with rapid repeats filtered by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

class PauseOrPlayClickListener extends DebouncingOnClickListener {
  final FragmentVisualizerBinding binding;

  final FragmentVisualizer visualizer;

  PauseOrPlayClickListener(FragmentVisualizerBinding binding, FragmentVisualizer visualizer) {
    this.binding = binding;
    this.visualizer = visualizer;
  }

  @Override
  public void doClick(View view) {
    visualizer.doPauseOrPlay();
  }
}
