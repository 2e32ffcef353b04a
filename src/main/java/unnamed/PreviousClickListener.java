/*
 * Debounced click handler for the visualizer's previous button; each accepted click calls
 * doPrevious on the fragment supplied when the binding was built.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

class PreviousClickListener extends DebouncingOnClickListener {
  final FragmentVisualizerBinding binding;

  final FragmentVisualizer visualizer;

  PreviousClickListener(FragmentVisualizerBinding binding, FragmentVisualizer visualizer) {
    this.binding = binding;
    this.visualizer = visualizer;
  }

  @Override
  public void doClick(View view) {
    visualizer.doPrevious();
  }
}
