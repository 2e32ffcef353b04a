package lib.visualizer;

import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;

/**
 * Captures the FFT of what the device plays into mFFTBytes, which the visuals read each frame.
 */
public class MusicHandlerRadio implements Visualizer.OnDataCaptureListener {

	/**
	 * Static, so it is shared by every class that reads the capture through this handler.
	 */
	public static Visualizer mVisualizer;
	/** The latest FFT frame, or null before the first capture. */
	public static byte[] mFFTBytes;

	/**
	 * The player handed in never plays (FragmentVisualizer loads a new player for each song), so
	 * the capture listens to the output mix, session 0, and hears every player.
	 */
	public MusicHandlerRadio(MediaPlayer player) {
		mVisualizer = new Visualizer(0);
		// 1024 bytes hold 512 bins; ColorVisualizerCosmos reads bins up to 484.
		mVisualizer.setCaptureSize(1024);
		// The rate is half the maximum, in milliHertz. The last two flags turn the waveform off
		// and the FFT on.
		mVisualizer.setDataCaptureListener(this, Visualizer.getMaxCaptureRate() / 2, false, true);
		mVisualizer.setEnabled(true);
	}

	@Override
	public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
	}

	@Override
	public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
		// The whole array is replaced on each capture, so a reader gets whichever frame is newest.
		mFFTBytes = fft;
	}
}
