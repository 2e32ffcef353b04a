package lib.visualizer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Base of a visual that AstralRenderer draws: it is initialised once, told when the GL surface is
 * created and resized, and asked for one frame at a time.
 */
public abstract class ThreeDVisual {

	/**
	 * Set once initialize has run; AstralRenderer and FragmentVisualizer.onResume check it.
	 */
	public boolean inited = false;

	/**
	 * Frame timing in milliseconds: a visual may sleep out the rest of loopDelay after drawing a
	 * frame. Zero means no cap. decreaseSpeed multiplies the delay by loopDelayIncr and
	 * increaseSpeed by loopDelayDec.
	 */
	protected long loopDelay = 0L;
	/**
	 * 1.25 * 0.8 = 1, so a decrease followed by an increase gives back the delay, up to rounding
	 * into the long.
	 */
	protected float loopDelayIncr = 1.25f;
	protected float loopDelayDec = 0.8f;
	protected long loopStartTime;
	protected long loopEndTime;
	protected int loopTime;

	/**
	 * No sensor handler is set, so the visuals draw without gyroscope rotation.
	 */
	public SensorHandler getSensorHandler() {
		return null;
	}

	public abstract void initialize(String dynamics);

	public abstract void surfaceCreated(GL10 gl, EGLConfig config);

	public abstract void surfaceChanged(GL10 gl, int width, int height);

	public abstract void drawVisual(GL10 gl);

	public abstract void garbageCollect();

	/**
	 * Protected, so only subclasses and this package change the speed.
	 */
	protected abstract void increaseSpeed();

	protected abstract void decreaseSpeed();

	/**
	 * Turns the scene by the device orientation that the sensors fused.
	 */
	public static abstract class SensorHandler {
		/** Azimuth, pitch and roll in radians, or null before the first reading. */
		public float[] fusedOrientation;

		/**
		 * The orientation comes in as an argument, but the field is null before the first reading,
		 * so a caller passing the field must expect null.
		 */
		public abstract void handleGyroscopeRotation(GL10 gl, int screenOrientation,
				int offsetX, int offsetY, float[] fusedOrientation);
	}
}
