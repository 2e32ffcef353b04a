package unnamed;

import com.dravino.volumebooster.visualizer.view.CurveView;

/**
 * Computes CurveView's next points off the GL thread; the view starts one per frame.
 */
public class CurveComputeThread extends Thread {
    final CurveView view;

    public CurveComputeThread(CurveView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The thread runs this once and ends. A Thread cannot be started twice, so each
        // computation needs a new one.
        CurveView.generatePointsFor(view);
    }
}
