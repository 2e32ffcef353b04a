package lib.visualizer;

/**
 * Settings of the morphing galaxy. The defaults draw 1500 points, halo and core textures without
 * music, the changing FFT palettes (musiccolor 60) with music, and two cloud layers behind.
 */
public class SettingsHandlerMG {

	/** Points per shape; a multiple of the 25 FFT bands so each band colours an equal cluster. */
	public static int vertices = 1500;
	/**
	 * All fields are static, so a change here is seen by every visual that reads them.
	 */
	public static int starColor = 44;
	public static int musiccolor = 60;
	public static int background = 0;
	public static float backgroundSpeed = 1f;
	public static boolean musicAllowed = true;
	/** 0 scales point sizes with the screen. */
	public static int sizeAdjust = 0;
	public static float pointSizeAdjuster = 4f;
	public static float pointSizeCore = 1f;
	public static float ttransparensAdjuster = 1f;
	/** Band magnitude above which the palette may change. */
	public static int changeLimit = 120;
}
