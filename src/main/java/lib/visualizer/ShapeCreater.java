package lib.visualizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * Builds the point-cloud shapes that the galaxy morphs between and loads the textures that its
 * points and cloud layers are drawn with.
 */
public class ShapeCreater {

	/** GL texture names; the visuals bind them by index (0..43). */
	public static int[] textures = new int[44];

	/**
	 * There is no sp11. The 18 shapes are sp1..sp10, then sp12..sp19.
	 */
	public static PointShape sp1, sp2, sp3, sp4, sp5, sp6, sp7, sp8, sp9, sp10, sp12, sp13, sp14,
			sp15, sp16, sp17, sp18, sp19;

	/** Kept after loading; a null one makes the visual load the textures again. */
	Bitmap bitmap3, bitmap12, bitmap13, bitmap14, bitmap15, bitmap16, bitmap19, bitmap20,
			bitmap21, bitmap28, bitmap43;

	/** Colours the placeholder textures cycle through. */
	private static final int[] COLORS = { Color.WHITE, Color.YELLOW, 0xFFFF9800, Color.RED,
			0xFF448AFF, Color.CYAN, Color.MAGENTA, Color.GREEN };

	/**
	 * Makes the 18 shapes with the given number of points each: nine figures lying down, then the
	 * same nine stood upright.
	 */
	public void createShapes(int vertices) {
		// sp1..sp9 are kinds 0..8 lying down. sp10 and sp12..sp19 are kinds 9..17, the same
		// figures stood upright.
		sp1 = new PointShape(shape(0, vertices));
		sp2 = new PointShape(shape(1, vertices));
		sp3 = new PointShape(shape(2, vertices));
		sp4 = new PointShape(shape(3, vertices));
		sp5 = new PointShape(shape(4, vertices));
		sp6 = new PointShape(shape(5, vertices));
		sp7 = new PointShape(shape(6, vertices));
		sp8 = new PointShape(shape(7, vertices));
		sp9 = new PointShape(shape(8, vertices));
		sp10 = new PointShape(shape(9, vertices));
		sp12 = new PointShape(shape(10, vertices));
		sp13 = new PointShape(shape(11, vertices));
		sp14 = new PointShape(shape(12, vertices));
		sp15 = new PointShape(shape(13, vertices));
		sp16 = new PointShape(shape(14, vertices));
		sp17 = new PointShape(shape(15, vertices));
		sp18 = new PointShape(shape(16, vertices));
		sp19 = new PointShape(shape(17, vertices));
	}

	/**
	 * x, y, z of n points of figure kind % 9, about 1400 units across; kinds 9..17 swap y and z.
	 */
	private static float[] shape(int kind, int n) {
		// Three floats per point, so n = 1500 gives 4500 values.
		float[] v = new float[n * 3];
		for (int i = 0; i < n; i++) {
			// t runs from 0 up to, but not including, 1 along the point order.
			double t = (double) i / n;
			// The golden angle and the Fibonacci polar angle spread points evenly.
			double a = i * 2.39996323;
			// 1 - 2(i+0.5)/n runs from just under 1 to just above -1, which keeps acos inside its
			// domain and the angle within 0..pi.
			double p = Math.acos(1 - 2 * (i + 0.5) / n);
			// Odd points sit half a turn over, which forms the second arm of the spiral and of the
			// double helix.
			double arm = (i % 2) * Math.PI;
			double x, y, z;
			switch (kind % 9) {
			case 0: // sphere
				x = Math.sin(p) * Math.cos(a); y = Math.cos(p); z = Math.sin(p) * Math.sin(a);
				break;
			case 1: // torus
				x = (0.7 + 0.3 * Math.cos(a)) * Math.cos(2 * Math.PI * t);
				y = 0.3 * Math.sin(a);
				z = (0.7 + 0.3 * Math.cos(a)) * Math.sin(2 * Math.PI * t);
				break;
			case 2: // two-armed spiral galaxy
				// The radius t grows outward while the angle makes two full turns over all the
				// points.
				x = t * Math.cos(arm + 4 * Math.PI * t); y = 0.05 * Math.sin(a); z = t * Math.sin(arm + 4 * Math.PI * t);
				break;
			case 3: // helix
				// 12π over t gives six turns of the helix as y rises from -1 to 1.
				x = 0.5 * Math.cos(12 * Math.PI * t); y = 2 * t - 1; z = 0.5 * Math.sin(12 * Math.PI * t);
				break;
			case 4: // disc
				// Taking the square root of t spreads points evenly over the disc's area instead
				// of bunching them at the centre.
				x = Math.sqrt(t) * Math.cos(a); y = 0; z = Math.sqrt(t) * Math.sin(a);
				break;
			case 5: // cylinder
				x = 0.6 * Math.cos(a); y = 2 * t - 1; z = 0.6 * Math.sin(a);
				break;
			case 6: // cone
				x = 0.8 * (1 - t) * Math.cos(a); y = 2 * t - 1; z = 0.8 * (1 - t) * Math.sin(a);
				break;
			case 7: // double helix
				x = 0.4 * Math.cos(arm + 8 * Math.PI * t); y = 2 * t - 1; z = 0.4 * Math.sin(arm + 8 * Math.PI * t);
				break;
			default: // heart
				double h = 2 * Math.PI * t;
				x = Math.pow(Math.sin(h), 3);
				y = (13 * Math.cos(h) - 5 * Math.cos(2 * h) - 2 * Math.cos(3 * h) - Math.cos(4 * h)) / 16;
				z = 0.1 * Math.sin(a);
				break;
			}
			// For upright figures, the vertical axis y becomes the depth z.
			if (kind >= 9) {
				double swap = y; y = z; z = swap;
			}
			// The unit figures are scaled by 700, so the sphere spans -700..700.
			v[i * 3] = (float) (700 * x);
			v[i * 3 + 1] = (float) (700 * y);
			v[i * 3 + 2] = (float) (700 * z);
		}
		return v;
	}

	/**
	 * Generates the texture names and uploads one placeholder bitmap to each: a round spot of
	 * one colour for the point sprites, a plain square for the cloud layers 19, 20 and 21.
	 */
	public void loadGLTexture(GL10 gl, Context context) {
		// Generates names for all 44 textures. This needs the current GL context, so it must be
		// called on the GL thread.
		gl.glGenTextures(textures.length, textures, 0);
		Bitmap[] bitmaps = new Bitmap[textures.length];
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		for (int i = 0; i < textures.length; i++) {
			// Each bitmap is 32 by 32, a power of two, which OpenGL ES 1.x textures require.
			bitmaps[i] = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
			// Texture i takes colour i % 8, so textures 3 and 11 are both red.
			paint.setColor(COLORS[i % COLORS.length]);
			// Indexes 19, 20 and 21 are the cloud layers: translucent squares at alpha 96 of 255
			// instead of round spots.
			if (i >= 19 && i <= 21) {
				paint.setAlpha(96);
				new Canvas(bitmaps[i]).drawRect(0, 0, 32, 32, paint);
			} else {
				// A radius of 15 around the centre leaves a transparent edge inside the 32-pixel
				// square.
				new Canvas(bitmaps[i]).drawCircle(16, 16, 15, paint);
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
			// Linear filtering is used for both minifying and magnifying, and no mipmaps are made.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmaps[i], 0);
		}
		// Only these eleven bitmaps are kept. The others are not referenced after upload.
		bitmap3 = bitmaps[3];
		bitmap12 = bitmaps[12];
		bitmap13 = bitmaps[13];
		bitmap14 = bitmaps[14];
		bitmap15 = bitmaps[15];
		bitmap16 = bitmaps[16];
		bitmap19 = bitmaps[19];
		bitmap20 = bitmaps[20];
		bitmap21 = bitmaps[21];
		bitmap28 = bitmaps[28];
		bitmap43 = bitmaps[43];
	}

	public static class PointShape {
		private final float[] vertices;

		PointShape(float[] vertices) {
			this.vertices = vertices;
		}

		public float[] getVertices() {
			return vertices;
		}
	}
}
