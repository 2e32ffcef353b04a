/*
 * Runnable that, when run, marks the visualizer fragment as visible to the user by calling
 * setUserVisibleHint(true) on it.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class VisualizerVisibilityRunnable implements Runnable {
    final FragmentVisualizer visualizer;

    public VisualizerVisibilityRunnable(FragmentVisualizer fragmentVisualizer) {
        this.visualizer = fragmentVisualizer;
    }

    @Override
    public void run() {
        this.visualizer.setUserVisibleHint(true);
    }
}
