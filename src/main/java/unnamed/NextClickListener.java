/*
 * Debounced click handler for the visualizer's next button; each accepted click calls doNext on
 * the fragment held since construction, with rapid repeats filtered by the base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

class NextClickListener extends DebouncingOnClickListener {
  final FragmentVisualizerBinding binding;

  final FragmentVisualizer visualizer;

  NextClickListener(FragmentVisualizerBinding binding, FragmentVisualizer visualizer) {
    this.binding = binding;
    this.visualizer = visualizer;
  }

  @Override
  public void doClick(View view) {
    visualizer.doNext();
  }
}
