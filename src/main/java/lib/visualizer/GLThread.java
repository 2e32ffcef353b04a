package lib.visualizer;

/**
 * Pacing of the wallpaper render loop: the milliseconds slept between frames, which
 * GlRenderer.increaseSpeed and decreaseSpeed move in steps of 5.
 */
public class GLThread {

	/**
	 * Sleeping 20 ms between frames caps the loop at about 50 frames a second, before drawing time
	 * is counted.
	 */
	public static int sleepTime = 20;
}
