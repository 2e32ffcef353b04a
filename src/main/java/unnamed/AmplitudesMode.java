package unnamed;

/**
 * How CurveView's three curves swell: gently (half height), violently, or cluttered (each curve
 * turns on its own).
 */
public enum AmplitudesMode {
    /**
     * Each constant is only a tag; CurveView works out how each mode swells.
     */
    AMPLITUDES_GENTLY,
    AMPLITUDES_VIOLENT,
    AMPLITUDES_CLUTTERED
}
