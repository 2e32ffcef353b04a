package lib.visualizer;

/**
 * One captured FFT frame as Visualizer.getFft gives it: bin i has its real part at bytes[2i] and
 * its imaginary part at bytes[2i+1].
 */
public class FFTData {

	/**
	 * The array is kept as passed, without copying, so later writes to it show here.
	 */
	public byte[] bytes;

	public FFTData(byte[] bytes) {
		this.bytes = bytes;
	}
}
