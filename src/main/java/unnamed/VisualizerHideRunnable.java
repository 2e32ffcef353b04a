/*
 * Runnable that marks the visualizer fragment as not visible to the user by calling
 * setUserVisibleHint(false) when run.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class VisualizerHideRunnable implements Runnable {

    final FragmentVisualizer visualizer;

    public VisualizerHideRunnable(FragmentVisualizer visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public void run() {
        visualizer.setUserVisibleHint(false);
    }
}
