/*
 * Debounced click handler attached to the visualizer view itself; each accepted click calls
 * doHideLayoutControlMedia on the fragment it was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

class HideControlsClickListener extends DebouncingOnClickListener {
  final FragmentVisualizerBinding binding;

  final FragmentVisualizer visualizer;

  HideControlsClickListener(FragmentVisualizerBinding binding, FragmentVisualizer visualizer) {
    this.binding = binding;
    this.visualizer = visualizer;
  }

  @Override
  public void doClick(View view) {
    visualizer.doHideLayoutControlMedia();
  }
}
