package unnamed;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

/**
 * Runnable that clears the fragment's user-visible hint when it is run.
 */
public class HideControlsTask implements Runnable {

    final FragmentVisualizer visualizer;

    public HideControlsTask(FragmentVisualizer visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public void run() {
        visualizer.setUserVisibleHint(false);
    }
}
