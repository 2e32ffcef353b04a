/*
 * Posted 110 ms after playback starts; it marks the visualizer fragment as visible to the user
 * through setUserVisibleHint(true).
 */
package unnamed;

class VisualizerDelayedShowRunnable implements Runnable {
    final VisualizerPreparedListener listener;

    VisualizerDelayedShowRunnable(VisualizerPreparedListener visualizerPreparedListener) {
        this.listener = visualizerPreparedListener;
    }

    @Override
    public void run() {
        this.listener.visualizer.setUserVisibleHint(true);
    }
}
