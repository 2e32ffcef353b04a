package lib.visualizer;

import java.util.Random;

public class RandomLibrary {

	/**
	 * A whole number from min up to but not including max, so Intervall(rand, 0, 60) / 10 gives
	 * 0..5.
	 */
	public static int Intervall(Random rand, int min, int max) {
		// max must be greater than min, because nextInt throws for a zero or negative bound.
		return min + rand.nextInt(max - min);
	}
}
