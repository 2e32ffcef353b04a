package unnamed;

/**
 * Told by CurveView when the paused scan line has reached its target.
 */
public interface ScanAnimListener {
    void onScanAnimEnd();
}
