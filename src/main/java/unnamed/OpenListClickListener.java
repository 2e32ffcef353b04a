/*
 * Debounced click handler for the song-list layout in the visualizer; each accepted click calls
 * doOpenListSong on the fragment given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

class OpenListClickListener extends DebouncingOnClickListener {
  final FragmentVisualizerBinding binding;

  final FragmentVisualizer visualizer;

  OpenListClickListener(FragmentVisualizerBinding binding, FragmentVisualizer visualizer) {
    this.binding = binding;
    this.visualizer = visualizer;
  }

  @Override
  public void doClick(View view) {
    visualizer.doOpenListSong();
  }
}
