/*
 * Renders an OpenGL ES 1.1 scene in which a cloud of point sprites morphs between stored vertex
 * shapes, optionally drawn over textured sphere backgrounds. initialize loads the shape arrays and
 * builds direct buffers and per-vertex random selectors. Each frame, drawVisual clears the screen,
 * calls drawLT and sleeps to pace the loop. drawLT blends the two current shapes in
 * morphPositions. When music is playing and allowed, it colours the points from FFT data through
 * colorVisualizer; otherwise it draws one of many fixed sprite styles chosen by
 * SettingsHandlerMG.starColor and then the cloud layers. Settings are read each frame from static
 * SettingsHandlerMG fields, and the size and alpha fields set in drawLT are read by the drawing
 * helpers.
 */
package lib.visualizer;

import android.content.Context;
import android.media.AudioManager;
import android.opengl.GLU;
import android.view.Display;
import android.view.WindowManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * drawLT needs the arrays and buffers built by initialize. The point sizing and the gyroscope
 * calls also need surfaceChanged to have set spriteCorrection and screenOrientation; before that,
 * both are zero.
 */
public class MorphingGalaxy extends ThreeDVisual {

	/**
	 * Kept for texture loading in drawLT and surfaceCreated, and for looking up the window manager
	 * in surfaceChanged.
	 */
	private Context context;
	/**
	 * Queried with isMusicActive on every frame, and twice within drawLT, to choose between
	 * FFT-driven colouring and the fixed starColor styles.
	 */
	AudioManager audiomanager;
	/**
	 * Fed FFT data in drawLT and used by musicColors to paint the point cluster; it is built with
	 * the same Random instance as this class.
	 */
	ColorVisualizerCosmos colorVisualizer;
	float start = 0.0f;
	/**
	 * Display rotation read in surfaceChanged and passed to every handleGyroscopeRotation call, so
	 * the sensor rotation matches how the screen is turned.
	 */
	private int screenOrientation;
	/**
	 * Owns texture loading; drawLT checks its bitmap fields and reloads textures when any of them
	 * is null.
	 */
	ShapeCreater scMG;
	/**
	 * Vertices of the radius 4850 background sphere built in initialize; the textures[19] and
	 * textures[20] cloud layers draw with it.
	 */
	FloatBuffer vertexBufferB;
	/**
	 * Texture coordinates bound for the point pass in drawLT; only this buffer outlives
	 * createPointTexture.
	 */
	FloatBuffer textureBufferPoint;
	/**
	 * Texture coordinates used by every cloud layer. Each createSphereBackground call replaces it,
	 * so after initialize it holds the texels of the second, radius 4860 sphere.
	 */
	FloatBuffer textureBufferB;
	/**
	 * Triangle indices shared by both background spheres, rebuilt on each createSphereBackground
	 * call.
	 */
	ShortBuffer indiceBufferB;
	/**
	 * Vertices of the radius 4860 sphere built with detail 84; only the textures[21] layer draws
	 * it.
	 */
	FloatBuffer vertexBufferB2;
	FloatBuffer textureBufferB2;

	int averagesizeAdjusted;

	/**
	 * Static, so setGalaxy on any instance changes the value seen by all of them.
	 */
	public static int galaxyType = 53;

	/**
	 * Morph source shapes holding x, y and z per vertex, taken from ShapeCreater in initialize.
	 * Fields that initialize never assigns stay null.
	 */
	float[] thepositions0;
	float[] thepositions1;
	float[] thepositions2;
	float[] thepositions3;
	float[] thepositions4;
	float[] thepositions5;
	float[] thepositions6;
	float[] thepositions7;
	float[] thepositions8;
	float[] thepositions9;
	float[] thepositions11;
	float[] thepositions12;
	float[] thepositions13;
	float[] thepositions14;
	float[] thepositions15;
	float[] thepositions16;
	float[] thepositions17;
	float[] thepositions18;
	float[] thepositions19;
	float[] thepositions20;
	float[] thepositions21;
	float[] thepositions22;
	/**
	 * Per-vertex texture selectors drawn once in iniTextureNumbers, so each point keeps the same
	 * sprite image from frame to frame.
	 */
	int[] textureNumbers0;
	int[] textureNumbers2;
	int[] textureNumbers3;
	/**
	 * Per-vertex colour codes for the halo, extra halo and core passes respectively, also fixed at
	 * initialize.
	 */
	int[] colorNumbers;
	int[] colorNumbers2;
	int[] colorNumbers3;
	/**
	 * Blend result of the two morph endpoints, of length vertices * 3, rewritten every frame and
	 * then copied into vertexBufferLT.
	 */
	float[] morphedPositions;
	/**
	 * The two morph endpoints. They are references to thepositions arrays, so swapping an endpoint
	 * costs no copying.
	 */
	float[] positionsM1;
	float[] positionsM2;
	/**
	 * Runs between 0 and morphLength. positionsM1 has weight morphcount / morphLength and
	 * positionsM2 the rest.
	 */
	int morphcount;
	/**
	 * Last random shape indices. Each new pick avoids the other one's index, so a random morph
	 * never blends a shape with itself.
	 */
	int chooser1;
	int chooser2;
	/**
	 * True while morphcount counts down toward 0, false while it counts up toward morphLength.
	 */
	boolean down = false;
	/**
	 * Directions of the triangle-wave colour counters. Unlike the counters themselves, these
	 * persist across frames and are shared by the starColor 42, 49 and 53 styles.
	 */
	boolean dirBlue = true;
	boolean dirGreen = false;
	boolean dirRed = true;
	/**
	 * Direct, native-order buffer handed to glVertexPointer. Its capacity comes from thepositions9
	 * in initialize, and morphPositions refills it every frame.
	 */
	FloatBuffer vertexBufferLT;
	/**
	 * Frames per half cycle of the morph.
	 */
	int morphLength;
	/**
	 * Must equal 1 / morphLength so the two weights sum to 1; with 100 and 0.01, morphcount 100
	 * gives weights 1.0 and 0.0.
	 */
	float mlInv;
	/**
	 * Position in the fixed chooseShapePic sequence. It starts at 1 to match the chooseShapePic(1)
	 * endpoint set in initialize.
	 */
	int shapeFixedCounter;
	/**
	 * Nine entries, filled by setVideoColors in the constructor.
	 */
	int[] videoColorChooser;

	
	/**
	 * Layer opacities, recomputed each frame by setAlphasMusic or setAlphasNoMusic and scaled by
	 * SettingsHandlerMG.ttransparensAdjuster.
	 */
	float alphaExtraHalo;
	float alphaHalo;
	float alphaCore;
	/**
	 * averagesize / 1040 from surfaceChanged, used to scale point sizes when sizeAdjust is 0. It
	 * stays 0 until surfaceChanged runs, so sizes would be 0 before then.
	 */
	float spriteCorrection;
	/**
	 * Every layer is pushed this far along z, which lies between the near plane 3 and the far
	 * plane 88000 set in surfaceChanged.
	 */
	float zplace = -5500f;
	/**
	 * Horizontal offset applied with zplace to the points and to every cloud layer.
	 */
	float xplace = 0.f;
	/**
	 * Base halo size, set each frame in drawLT from the size settings.
	 */
	float halosize;
	/**
	 * Multiples of halosize (0.318, 1.223, 1.99 and 3.98) computed at the end of drawLT after all
	 * drawing. Each frame therefore uses the previous frame's values, and the first frame uses 0.
	 */
	float halosize1;
	float halosize2;
	float halosize3;
	float halosize4;
	/**
	 * Base core size, set each frame in drawLT alongside halosize.
	 */
	float coresize;

	/**
	 * Rotation of the textures[20] and textures[19] rotating cloud layers. It grows every frame
	 * without wrapping.
	 */
	float angle;
	/**
	 * Decreasing rotation angles. mangle2 turns the second textures[20] layer and mangle3 the
	 * second background 8 layer.
	 */
	float mangle, mangle2, mangle3;
	/**
	 * When true, morphPositions follows the fixed chooseShapePic sequence until shapeFixedCounter
	 * reaches 28, and then switches to random shapes.
	 */
	boolean video = true;
	// quadrants
	int upper;
	/**
	 * With upper, splits the surface height into thirds; a height of 1920 gives upper 640 and
	 * lower 1280.
	 */
	int lower;
	/**
	 * Static, so the last surface size is shared across instances.
	 */
	static int thewidth;
	static int theheight;
	/**
	 * Mean of width and height; 1080 by 1920 gives 1500.
	 */
	int averagesize;
	int changeCounter;
	/**
	 * Index array behind indiceBufferB; its length is the element count passed to each
	 * glDrawElements in clouds.
	 */
	short[] indicesb;
	/**
	 * Seeded from the clock in the constructor, and also handed to colorVisualizer, so both draw
	 * from one sequence.
	 */
	Random rand;
	/**
	 * When set, drawLT reloads every texture once on the GL thread and then clears the flag.
	 */
	boolean reload = false;

	/**
	 * Distance attenuation constants a, b and c. In OpenGL ES 1.1 the drawn size is size * sqrt(1
	 * / (a + b*d + c*d*d)) for eye distance d. For d = 10 this is 1 + 190 + 0.5 = 191.5, a factor
	 * of about 0.072, and the result is then clamped by GL_POINT_SIZE_MIN and GL_POINT_SIZE_MAX.
	 */
	float[] spriteDistAtt = new float[] { 1.0f, 19.0f, 0.005f };

	
	/**
	 * videoColorChooser is allocated before setVideoColors writes into it. Shapes are created for
	 * the current SettingsHandlerMG.vertices, the same count that iniTextureNumbers and
	 * morphedPositions use later.
	 */
	public MorphingGalaxy(Context context) {
		super();
		this.context = context;
		shapeFixedCounter = 1;
		audiomanager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		rand = new Random(System.currentTimeMillis());
		colorVisualizer = new ColorVisualizerCosmos(rand, 120, 25);
		videoColorChooser = new int[9];
		setVideoColors();
		scMG = new ShapeCreater();
		scMG.createShapes(SettingsHandlerMG.vertices);
	}

	/**
	 * Draws a new index that differs from chooser2, stores it in chooser1 and maps it to a shape.
	 * Index 0 maps to thepositions17, 10 to thepositions18 and 17 to thepositions0; an index
	 * outside 0..17 matches no case and returns null.
	 */
	private float[] chooseShape1() {
		float[] backI = null;
		chooser1 = getChooser(chooser2);
		switch (chooser1) {
		case 0:
			backI = thepositions17;
			break;
		case 1:
			backI = thepositions1;
			break;
		case 2:
			backI = thepositions2;
			break;
		case 3:
			backI = thepositions3;
			break;
		case 4:
			backI = thepositions4;
			break;
		case 5:
			backI = thepositions5;
			break;
		case 6:
			backI = thepositions6;
			break;
		case 7:
			backI = thepositions7;
			break;
		case 8:
			backI = thepositions8;
			break;
		case 9:
			backI = thepositions9;
			break;
		case 10:
			backI = thepositions18;
			break;
		case 11:
			backI = thepositions11;
			break;
		case 12:
			backI = thepositions12;
			break;
		case 13:
			backI = thepositions13;
			break;
		case 14:
			backI = thepositions14;
			break;
		case 15:
			backI = thepositions15;
			break;
		case 16:
			backI = thepositions16;
			break;
		case 17:
			backI = thepositions0;
			break;
		}
		return backI;
	}

	/**
	 * Mirror of chooseShape1 for the second endpoint: the new chooser2 avoids chooser1, and the
	 * index-to-array mapping is the same.
	 */
	private float[] chooseShape2() {
		float[] backI = null;
		chooser2 = getChooser(chooser1);
		switch (chooser2) {
		case 0:
			backI = thepositions17;
			break;
		case 1:
			backI = thepositions1;
			break;
		case 2:
			backI = thepositions2;
			break;
		case 3:
			backI = thepositions3;
			break;
		case 4:
			backI = thepositions4;
			break;
		case 5:
			backI = thepositions5;
			break;
		case 6:
			backI = thepositions6;
			break;
		case 7:
			backI = thepositions7;
			break;
		case 8:
			backI = thepositions8;
			break;
		case 9:
			backI = thepositions9;
			break;
		case 10:
			backI = thepositions18;
			break;
		case 11:
			backI = thepositions11;
			break;
		case 12:
			backI = thepositions12;
			break;
		case 13:
			backI = thepositions13;
			break;
		case 14:
			backI = thepositions14;
			break;
		case 15:
			backI = thepositions15;
			break;
		case 16:
			backI = thepositions16;
			break;
		case 17:
			backI = thepositions0;
			break;
		}
		return backI;
	}

	/**
	 * Fixed shape sequence used in video mode. Every odd index, and every index from 29 up,
	 * returns thepositions4. morphPositions passes odd counters to positionsM1 and even ones to
	 * positionsM2, so the morph alternates between thepositions4 and the even-indexed shape. The
	 * highest index it passes is 28, which gives thepositions16.
	 */
	private float[] chooseShapePic(int pic) {
		float[] backI = null;
		switch (pic) {
		case 0:
			backI = thepositions11;
			break;
		case 1:
			backI = thepositions4;
			break;
		case 2:
			backI = thepositions1;
			break;
		case 3:
			backI = thepositions4;
			break;
		case 4:
			backI = thepositions2;
			break;
		case 5:
			backI = thepositions4;
			break;
		case 6:
			backI = thepositions12;
			break;
		case 7:
			backI = thepositions4;
			break;
		case 8:
			backI = thepositions14;
			break;
		case 9:
			backI = thepositions4;
			break;
		case 10:
			backI = thepositions5;
			break;
		case 11:
			backI = thepositions4;
			break;
		case 12:
			backI = thepositions2;
			break;
		case 13:
			backI = thepositions4;
			break;
		case 14:
			backI = thepositions17;
			break;
		case 15:
			backI = thepositions4;
			break;
		case 16:
			backI = thepositions6;
			break;
		case 17:
			backI = thepositions4;
			break;
		case 18:
			backI = thepositions0;
			break;
		case 19:
			backI = thepositions4;
			break;
		case 20:
			backI = thepositions3;
			break;
		case 21:
			backI = thepositions4;
			break;
		case 22:
			backI = thepositions7;
			break;
		case 23:
			backI = thepositions4;
			break;
		case 24:
			backI = thepositions13;
			break;
		case 25:
			backI = thepositions4;
			break;
		case 26:
			backI = thepositions15;
			break;
		case 27:
			backI = thepositions4;
			break;
		case 28:
			backI = thepositions16;
			break;
		case 29:
			backI = thepositions4;
			break;
		case 30:
			backI = thepositions4;
			break;
		case 31:
			backI = thepositions4;
			break;
		case 32:
			backI = thepositions4;
			break;
		case 33:
			backI = thepositions4;
			break;
		case 34:
			backI = thepositions4;
			break;
		case 35:
			backI = thepositions4;
			break;
		case 36:
			backI = thepositions4;
			break;
		case 37:
			backI = thepositions4;
			break;
		case 38:
			backI = thepositions4;
			break;
		case 39:
			backI = thepositions4;
			break;
		}
		return backI;
	}

	/**
	 * Draws the translucent sphere layers chosen by SettingsHandlerMG.background after the points.
	 * Several values combine layers: 4 draws the textures[21] and static textures[19] layers, and
	 * 6 draws the static textures[19] layer plus both rotating textures[20] layers.
	 */
	private void clouds(GL10 gl, float[] fusedOrientation) {
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Backgrounds 0, 1, 4 and 5 get a textures[21] layer on the second sphere, tilted by a
		// fixed 103 degrees about the (1, 0, 1) axis so it does not turn over time.
		if (SettingsHandlerMG.background == 0
				|| SettingsHandlerMG.background == 1
				|| SettingsHandlerMG.background == 4
				|| SettingsHandlerMG.background == 5) {
			gl.glColor4f(1f, 1f, 1f, 0.4f);
			// The modelview is reset before each layer because drawLT left its point translation
			// on it. Without the reset, the gyroscope rotation and translation would be applied
			// twice.
			gl.glLoadIdentity();
			if (super.getSensorHandler() != null)
				super.getSensorHandler().handleGyroscopeRotation(gl,
						screenOrientation, 0, 36, fusedOrientation);
			gl.glTranslatef(xplace, 0, zplace);
			gl.glRotatef(103f, 1f, 0f, 1f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[21]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB2);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length,
					GL10.GL_UNSIGNED_SHORT, indiceBufferB);

		}
		// Backgrounds 0, 2, 4 and 6 get a static textures[19] layer on the first sphere, turned 90
		// degrees about x.
		if (SettingsHandlerMG.background == 0
				|| SettingsHandlerMG.background == 2
				|| SettingsHandlerMG.background == 4
				|| SettingsHandlerMG.background == 6) {
			gl.glColor4f(1f, 1f, 1f, 0.35f);
			gl.glLoadIdentity();
			if (super.getSensorHandler() != null)
				super.getSensorHandler().handleGyroscopeRotation(gl,
						screenOrientation, 0, 36, fusedOrientation);
			gl.glTranslatef(xplace, 0, zplace);
			gl.glRotatef(90f, 1f, 0f, 0f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[19]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length,
					GL10.GL_UNSIGNED_SHORT, indiceBufferB);

		}
		// Backgrounds 3, 5 and 6 get two textures[20] layers. angle rises by 0.107 and mangle2
		// falls by 0.092 per frame (times backgroundSpeed), so the layers turn in opposite
		// directions at slightly different rates.
		if (SettingsHandlerMG.background == 3
				|| SettingsHandlerMG.background == 5
				|| SettingsHandlerMG.background == 6) {
			gl.glColor4f(1f, 1f, 1f, 0.35f);
			gl.glLoadIdentity();
			if (super.getSensorHandler() != null)
				super.getSensorHandler().handleGyroscopeRotation(gl,
						screenOrientation, 0, 36, fusedOrientation);
			gl.glTranslatef(xplace, 0, zplace);
			gl.glRotatef(90f, 1f, 0f, 0f);
			gl.glRotatef(angle, 0.f, 1f, 0f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[20]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length,
					GL10.GL_UNSIGNED_SHORT, indiceBufferB);

			gl.glColor4f(1f, 1f, 1f, 0.35f);
			gl.glLoadIdentity();
			if (super.getSensorHandler() != null)
				super.getSensorHandler().handleGyroscopeRotation(gl,
						screenOrientation, 0, 36, fusedOrientation);
			gl.glTranslatef(xplace, 0, zplace);
			gl.glRotatef(90f, 1f, 0f, 0f);
			gl.glRotatef(mangle2, 0.f, 1f, 0f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[20]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length,
					GL10.GL_UNSIGNED_SHORT, indiceBufferB);

		}
		// Background 8 draws two textures[19] layers turned by angle and by the slower, falling
		// mangle3.
		if (SettingsHandlerMG.background == 8) {
			gl.glColor4f(1f, 1f, 1f, 0.4f);
			gl.glLoadIdentity();
			if (super.getSensorHandler() != null)
				super.getSensorHandler().handleGyroscopeRotation(gl,
						screenOrientation, 0, 36, fusedOrientation);
			gl.glTranslatef(xplace, 0f, zplace);
			gl.glRotatef(90f, 1f, 0f, 0f);
			gl.glRotatef(angle, 0f, 1f, 0f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[19]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length,
					GL10.GL_UNSIGNED_SHORT, indiceBufferB);

			gl.glColor4f(1f, 1f, 1f, 0.4f);
			gl.glLoadIdentity();
			if (super.getSensorHandler() != null)
				super.getSensorHandler().handleGyroscopeRotation(gl,
						screenOrientation, 0, 36, fusedOrientation);
			gl.glTranslatef(xplace, 0f, zplace);
			gl.glRotatef(90f, 1f, 0f, 0f);
			gl.glRotatef(mangle3, 0f, 1f, 0f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[19]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length,
					GL10.GL_UNSIGNED_SHORT, indiceBufferB);

		}
	}
	
	/**
	 * Draws one shared-texture halo pass for all points, then a core pass that picks each point's
	 * texture from textureNumbers3.
	 */
	private void colorFullG(GL11 gl) {
		// The size and its maximum are set to the same value. Because a is 1 and b and c are
		// positive in spriteDistAtt, attenuation can only shrink a sprite below this size.
		gl.glPointSize(halosize1 * 16f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 16f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt,0);		
		gl.glColor4f(1f, 1f, 1f, alphaHalo);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		gl.glPointSize(coresize * 8f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize * 8f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1f, 1f, 1f, alphaCore);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			// A selector of 0..10 selects textures[22 + texnum]; for example, 3 binds
			// textures[25]. A value outside that range binds nothing new, so the previous texture
			// stays bound.
			int texnum = textureNumbers3[i];
			if (texnum == 0)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[22]);
			else if (texnum == 1)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[23]);
			else if (texnum == 2)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[24]);
			else if (texnum == 3)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[25]);
			else if (texnum == 4)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[26]);
			else if (texnum == 5)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[27]);
			else if (texnum == 6)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[28]);
			else if (texnum == 7)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[29]);
			else if (texnum == 8)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[30]);
			else if (texnum == 9)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[31]);
			else if (texnum == 10)
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[32]);			
			// One draw call per point, because the bound texture can change from point to point.
			// The cost grows linearly with the vertex count.
			gl.glDrawArrays(GL10.GL_POINTS, i, 1);
		}
	}
	
	/**
	 * Draws the points in the style chosen by starColor. Styles 3, 5, 10, 18, 25 and 42 loop over
	 * vertices with per-point textures or colours. Styles 4, 16, 19 to 22, 27, 29 to 41 and 44
	 * draw all points in two or three batched calls, and 15, 26, 43, 45, 49 and 53 delegate to
	 * helpers. A value with no branch draws no points.
	 */
	private void colorsNoMusic(GL10 gl) {

		// starColor 3 sets the halo's point size from halosize1 and its maximum from halosize,
		// then draws a halo pass and a core pass, each with six candidate textures.
		if (SettingsHandlerMG.starColor == 3) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize1 * 10f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize
					* 10f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION,
					spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				// The texture is drawn anew from rand for every point on every frame, so these
				// sprites change image each frame. starColor 5 uses the stored textureNumbers0
				// instead and stays steady.
				int texnum = RandomLibrary.Intervall(rand, 0, 60) / 10;
				if (texnum == 0)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				else if (texnum == 1)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[9]);
				else if (texnum == 2)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
				else if (texnum == 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
				else if (texnum == 4)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[8]);
				else if (texnum == 5)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[5]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1 * 2f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 2f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// The core pass uses a second six-texture table; each point again gets a fresh random
			// pick.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				int texnum = RandomLibrary.Intervall(rand, 0, 60) / 10;
				if (texnum == 0)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				else if (texnum == 1)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
				else if (texnum == 2)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[10]);
				else if (texnum == 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
				else if (texnum == 4)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[4]);
				else if (texnum == 5)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
		} else if (SettingsHandlerMG.starColor == 4) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 5) {
			((GL11) gl).glPointSize(halosize1 * 9f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 9f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// starColor 5 uses the same two texture tables as starColor 3, but reads the stored
			// selectors so each point keeps its images.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {

				((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
				// Selector 0..5 indexes the halo table; for example, 4 binds textures[8].
				int texnum = textureNumbers0[i];
				if (texnum == 0)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				else if (texnum == 1)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[9]);
				else if (texnum == 2)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
				else if (texnum == 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
				else if (texnum == 4)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[8]);
				else if (texnum == 5)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[5]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glPointSize(halosize1 * 1.5f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 1.5f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			// The core table is indexed through textureNumbers2, which is independent of the halo
			// selector, so halo and core images pair freely.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				int texnum = textureNumbers2[i];
				if (texnum == 0)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				else if (texnum == 1)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
				else if (texnum == 2)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[10]);
				else if (texnum == 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
				else if (texnum == 4)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[4]);
				else if (texnum == 5)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
		} else if (SettingsHandlerMG.starColor == 10) {
			// All locals end up 1 except addGreenBlue, which is 0. The eight codes therefore give
			// (1,1,0), (1,1,1), (1,0,1), (1,1,1), (1,0,1), (0,0,1), (1,0.65,0) and (1,0,0).
			float addRedBlue = 0, addRedBlue2;
			float addRedBlue3 = 0;
			float addGreenBlue = 0;
			float possible = 1f;
			addRedBlue = 1;
			addRedBlue2 = 1;
			addRedBlue3 = 1;
			possible = 1f;
			((GL11) gl).glPointSize(halosize * 2.4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 2.4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Halo pass with textures[3] at halosize * 2.4, coloured by colorNumbers.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers[i] == 0)
					((GL11) gl).glColor4f(possible, possible, addGreenBlue, alphaHalo);
				else if (colorNumbers[i] == 1)
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, possible, alphaHalo);
				else if (colorNumbers[i] == 2)
					((GL11) gl).glColor4f(addRedBlue2, addGreenBlue, possible, alphaHalo);
				else if (colorNumbers[i] == 3)
					((GL11) gl).glColor4f(possible, possible, possible, alphaHalo);
				else if (colorNumbers[i] == 4)
					((GL11) gl).glColor4f(possible, addGreenBlue, addRedBlue3, alphaHalo);
				else if (colorNumbers[i] == 5)
					((GL11) gl).glColor4f(addGreenBlue, addGreenBlue, possible, alphaHalo);
				else if (colorNumbers[i] == 6)
					((GL11) gl).glColor4f(possible, 0.65f, addGreenBlue, alphaHalo);
				else if (colorNumbers[i] == 7)
					((GL11) gl).glColor4f(possible, addGreenBlue, addGreenBlue, alphaHalo);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glPointSize(halosize * 0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Extra halo pass with textures[0] at halosize * 0.6 and the independent
			// colorNumbers2, so a point's layers can differ in colour.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {

				if (colorNumbers2[i] == 0)
					((GL11) gl).glColor4f(possible, possible, addGreenBlue, alphaExtraHalo);
				else if (colorNumbers2[i] == 1)
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 2)
					((GL11) gl).glColor4f(addRedBlue2, addGreenBlue, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 3)
					((GL11) gl).glColor4f(possible, possible, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 4)
					((GL11) gl).glColor4f(possible, addGreenBlue, addRedBlue3, alphaExtraHalo);
				else if (colorNumbers2[i] == 5)
					((GL11) gl).glColor4f(addGreenBlue, addGreenBlue, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 6)
					((GL11) gl).glColor4f(possible, 0.65f, addGreenBlue, alphaExtraHalo);
				else if (colorNumbers2[i] == 7)
					((GL11) gl).glColor4f(possible, addGreenBlue, addGreenBlue, alphaExtraHalo);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glPointSize(halosize1 * 0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Core pass with textures[1] at halosize1 * 0.6, coloured by colorNumbers3.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers3[i] == 0)
					((GL11) gl).glColor4f(possible, possible, addGreenBlue, alphaCore);
				else if (colorNumbers3[i] == 1)
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, possible, alphaCore);
				else if (colorNumbers3[i] == 2)
					((GL11) gl).glColor4f(addRedBlue2, addGreenBlue, possible, alphaCore);
				else if (colorNumbers3[i] == 3)
					((GL11) gl).glColor4f(possible, possible, possible, alphaCore);
				else if (colorNumbers3[i] == 4)
					((GL11) gl).glColor4f(possible, addGreenBlue, addRedBlue3, alphaCore);
				else if (colorNumbers3[i] == 5)
					((GL11) gl).glColor4f(addGreenBlue, addGreenBlue, possible, alphaCore);
				else if (colorNumbers3[i] == 6)
					((GL11) gl).glColor4f(possible, 0.65f, addGreenBlue, alphaCore);
				else if (colorNumbers3[i] == 7)
					((GL11) gl).glColor4f(possible, addGreenBlue, addGreenBlue, alphaCore);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
		} else if (SettingsHandlerMG.starColor == 15) {
				// starColor 15 uses a fixed colour table and a fixed halo alpha.
				glowingPlasma((GL11) gl);
		} else if (SettingsHandlerMG.starColor == 16) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 18) {
			// starColor 18 repeats the starColor 10 colour table and pass sizes.
			float addRedBlue = 0, addRedBlue2;
			float addRedBlue3 = 0;
			float addGreenBlue = 0;
			float possible = 1f;
			addRedBlue = 1;
			addRedBlue2 = 1;
			addRedBlue3 = 1;
			possible = 1f;
			((GL11) gl).glPointSize(halosize * 2.4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 2.4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// The only difference from starColor 10 is the halo texture, textures[2] instead of
			// textures[3].
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers[i] == 0)
					((GL11) gl).glColor4f(possible, possible, addGreenBlue, alphaHalo);
				else if (colorNumbers[i] == 1)
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, possible, alphaHalo);
				else if (colorNumbers[i] == 2)
					((GL11) gl).glColor4f(addRedBlue2, addGreenBlue, possible, alphaHalo);
				else if (colorNumbers[i] == 3)
					((GL11) gl).glColor4f(possible, possible, possible, alphaHalo);
				else if (colorNumbers[i] == 4)
					((GL11) gl).glColor4f(possible, addGreenBlue, addRedBlue3, alphaHalo);
				else if (colorNumbers[i] == 5)
					((GL11) gl).glColor4f(addGreenBlue, addGreenBlue, possible, alphaHalo);
				else if (colorNumbers[i] == 6)
					((GL11) gl).glColor4f(possible, 0.65f, addGreenBlue, alphaHalo);
				else if (colorNumbers[i] == 7)
					((GL11) gl).glColor4f(possible, addGreenBlue, addGreenBlue, alphaHalo);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glPointSize(halosize * 0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {

				if (colorNumbers2[i] == 0)
					((GL11) gl).glColor4f(possible, possible, addGreenBlue, alphaExtraHalo);
				else if (colorNumbers2[i] == 1)
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 2)
					((GL11) gl).glColor4f(addRedBlue2, addGreenBlue, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 3)
					((GL11) gl).glColor4f(possible, possible, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 4)
					((GL11) gl).glColor4f(possible, addGreenBlue, addRedBlue3, alphaExtraHalo);
				else if (colorNumbers2[i] == 5)
					((GL11) gl).glColor4f(addGreenBlue, addGreenBlue, possible, alphaExtraHalo);
				else if (colorNumbers2[i] == 6)
					((GL11) gl).glColor4f(possible, 0.65f, addGreenBlue, alphaExtraHalo);
				else if (colorNumbers2[i] == 7)
					((GL11) gl).glColor4f(possible, addGreenBlue, addGreenBlue, alphaExtraHalo);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glPointSize(halosize1 * 0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {

				if (colorNumbers3[i] == 0)
					((GL11) gl).glColor4f(possible, possible, addGreenBlue, alphaCore);
				else if (colorNumbers3[i] == 1)
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, possible, alphaCore);
				else if (colorNumbers3[i] == 2)
					((GL11) gl).glColor4f(addRedBlue2, addGreenBlue, possible, alphaCore);
				else if (colorNumbers3[i] == 3)
					((GL11) gl).glColor4f(possible, possible, possible, alphaCore);
				else if (colorNumbers3[i] == 4)
					((GL11) gl).glColor4f(possible, addGreenBlue, addRedBlue3, alphaCore);
				else if (colorNumbers3[i] == 5)
					((GL11) gl).glColor4f(addGreenBlue, addGreenBlue, possible, alphaCore);
				else if (colorNumbers3[i] == 6)
					((GL11) gl).glColor4f(possible, 0.65f, addGreenBlue, alphaCore);
				else if (colorNumbers3[i] == 7)
					((GL11) gl).glColor4f(possible, addGreenBlue, addGreenBlue, alphaCore);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
		} else if (SettingsHandlerMG.starColor == 19) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[4]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 20) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 21) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1 * 0.65f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 0.65f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 22) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 5f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 5f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[7]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize * 1.2f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 1.2f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[27]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 25) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// starColor 25 splits points by textureNumbers2: selectors 0..2 bind textures[0] and
			// 3..5 bind textures[7]. The same selector is used in all three passes, so a point
			// stays in its group for every layer.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] < 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				else
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[7]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// In the second pass the upper group switches to textures[8].
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] < 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				else
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[8]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
			// In the core pass the lower group gets textures[6] and the upper group textures[12];
			// the binding made just before the loop is replaced for every point.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] < 3)
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
				else
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
			}
		} else if (SettingsHandlerMG.starColor == 26) {
			// starColor 26 draws one halo and one core pass, both with white colour.
			mysticalPurple((GL11) gl);
		} else if (SettingsHandlerMG.starColor == 27) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize * 6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 6.f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize1 * 1.5f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 1.5f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
		} else if (SettingsHandlerMG.starColor == 29) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(15f * halosize1);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, 15f * halosize1);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[7]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize * 1.3f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize * 1.3f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 30) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[14]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 31) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 32) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 33) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 34) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[14]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 35) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 36) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 37) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[16]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 38) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[16]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 39) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[16]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 40) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 41) {
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[14]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1f, 1f, 1f, alphaExtraHalo * 0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
			((GL11) gl).glPointSize(halosize2 * 1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2 * 1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		} else if (SettingsHandlerMG.starColor == 43) {
			// starColor 43 has a halo of textures[13] and per-point core textures from
			// textures[22] to textures[32].
			colorFullG((GL11) gl);

		} else if (SettingsHandlerMG.starColor == 44) {
				((GL11) gl).glPointSize(13.f * halosize1);
				((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, 13.f * halosize1);
				((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
				((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
				((GL11) gl).glPointSize(halosize1 * 2.1f);
				((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 2.1f);
				((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
				((GL11) gl).glColor4f(1f, 1f, 1f, alphaCore);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[23]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
			} else if (SettingsHandlerMG.starColor == 45) {
				// starColor 45 uses two batched passes with textures[13] and textures[28].
				shiningOrange((GL11) gl);
			} else if (SettingsHandlerMG.starColor == 42) {
				// The counters restart at 0 every frame, while dirRed, dirGreen and dirBlue carry
				// over. The colour along the vertex order is therefore the same wave each frame,
				// apart from a one-step delay when a flag starts out false.
				float addRedBlue = 0;
				float addGreenBlue = 0;
				float addGreenBlue2 = 0;
				float alpha = alphaCore;
				((GL11) gl).glPointSize(15.7f * halosize1);
				((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, 15.7f * halosize1);
				((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
				((GL11) gl).glColor4f(1f, 1f, 1f, alphaHalo);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
				((GL11) gl).glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
				((GL11) gl).glPointSize(9f * coresize);
				((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, 9f * coresize);
				((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[24]);
				// Each point gets the next step of three triangle waves. Step 0.01 takes about 100
				// points per rise, 0.0125 about 80 and 0.008333 about 120, so the mix repeats only
				// over many points.
				for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
					// A flag only flips once its counter cannot take another full step. A falling
					// counter thus stops just above 0 and a rising one just below 1.
					if (dirRed) {
						if (addRedBlue < 1f - 0.01f)
							addRedBlue += 0.01f;
						else
							dirRed = false;
					} else {
						if (addRedBlue > 0.01f)
							addRedBlue -= 0.01f;
						else
							dirRed = true;
					}
					// The green wave uses step 0.0125. Because dirGreen starts false, the first
					// frame's first point only flips the flag and leaves the counter at 0.
					if (dirGreen) {
						if (addGreenBlue < 1f - 0.0125f)
							addGreenBlue += 0.0125f;
						else
							dirGreen = false;
					} else {
						if (addGreenBlue > 0.0125f)
							addGreenBlue -= 0.0125f;
						else
							dirGreen = true;
					}
					// The blue wave uses step 0.008333.
					if (dirBlue) {
						if (addGreenBlue2 < 1f - 0.008333f)
							addGreenBlue2 += 0.008333f;
						else
							dirBlue = false;
					} else {
						if (addGreenBlue2 > 0.008333f)
							addGreenBlue2 -= 0.008333f;
						else
							dirBlue = true;
					}
					((GL11) gl).glColor4f(0.5f + 0.5f * addRedBlue, 0.55f* addGreenBlue,  0.7f * addGreenBlue2, 1.51f * alpha);
					((GL11) gl).glDrawArrays(GL10.GL_POINTS, i, 1);
				} 		
		} else if (SettingsHandlerMG.starColor == 49) {
				// starColor 49 uses the same triangle-wave colouring applied directly to RGB.
				drawPlei((GL11) gl);
		} else if (SettingsHandlerMG.starColor == 53) {
			// starColor 53 applies the triangle waves to the green and blue channels only.
			drawCrystal((GL11) gl);
		}
	}

	/**
	 * Builds a small 10 by 2 sphere only to obtain its texture coordinates for textureBufferPoint.
	 * The vertex buffer built here is local and discarded when the method returns.
	 */
	private final void createPointTexture(float radius, int detail) {
		int width = 10;
		int depth = 2;
		SphereSmooth sphereLT = new SphereSmooth(width, depth, radius, 6.f);
		if (detail == 0)
			sphereLT.create(detail, 0);
		else
			sphereLT.createDetailedTexture(detail, 0);
		float vertices[] = sphereLT.getVertices();
		float[] texels = sphereLT.getTexels();

		// 4 bytes per float. Direct allocation in native byte order lets GL read the floats in
		// place.
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		FloatBuffer vertexBuffer = byteBuf.asFloatBuffer();
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);

		ByteBuffer texBuffer = ByteBuffer.allocateDirect(texels.length * 4);
		texBuffer.order(ByteOrder.nativeOrder());
		textureBufferPoint = texBuffer.asFloatBuffer();
		textureBufferPoint.put(texels);
		((Buffer) textureBufferPoint).position(0);
	}

	/**
	 * Builds a 400 by 20 sphere and returns its vertices. As side effects it replaces
	 * textureBufferB, indicesb and indiceBufferB, so the last call decides the texels and indices
	 * that clouds uses for both spheres.
	 */
	private final FloatBuffer createSphereBackground(float radius, int detail) {
		int width = 400;
		int depth = 20;
		SphereSmooth sphereLT = new SphereSmooth(width, depth, radius, 6.f);
		if (detail == 0)
			sphereLT.create(detail, 0);
		else
			sphereLT.createDetailedTexture(detail, 0);
		float vertices[] = sphereLT.getVertices();
		float[] texels = sphereLT.getTexels();

		ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		FloatBuffer vertexBuffer = byteBuf.asFloatBuffer();
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);
		
		ByteBuffer texBuffer = ByteBuffer.allocateDirect(texels.length * 4);
		texBuffer.order(ByteOrder.nativeOrder());
		textureBufferB = texBuffer.asFloatBuffer();
		textureBufferB.put(texels);
		((Buffer) textureBufferB).position(0);
		// Indices depend only on width and depth, which are the same 400 and 20 for both calls.
		// They are drawn as GL_UNSIGNED_SHORT, so they can address at most 65536 vertices.
		indicesb = TheLibrary.createIndices(width, depth);
		// 2 bytes per short index.
		ByteBuffer iByteBuffer = ByteBuffer.allocateDirect(indicesb.length * 2);
		iByteBuffer.order(ByteOrder.nativeOrder());
		indiceBufferB = iByteBuffer.asShortBuffer();
		indiceBufferB.put(indicesb);
		((Buffer) indiceBufferB).position(0);

		return vertexBuffer;
	}

	/**
	 * Draws a halo pass coloured by the shared triangle waves, then a white core pass at 2.756 *
	 * 2.52 ≈ 6.95 times coresize.
	 */
	private void drawCrystal(GL11 gl) {
		float alpha = alphaHalo;
		float addRedBlue = 0;
		float addGreenBlue = 0;
		float addGreenBlue2 = 0;
		gl.glPointSize(15.0f * halosize1);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 15.0f* halosize1);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[15]);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			// dirRed drives the counter used for green, dirGreen drives the second green counter,
			// and dirBlue drives the blue channel. The flag states carry over to drawPlei and to
			// starColor 42.
			if (dirRed) {
				if (addGreenBlue < 1f - 0.01f)
					addGreenBlue += 0.01f;
				else
					dirRed = false;
			} else {
				if (addGreenBlue > 0.01f)
					addGreenBlue -= 0.01f;
				else
					dirRed = true;
			}
			if (dirGreen) {
				if (addGreenBlue2 < 1f - 0.0125f)
					addGreenBlue2 += 0.0125f;
				else
					dirGreen = false;
			} else {
				if (addGreenBlue2 > 0.0125f)
					addGreenBlue2 -= 0.0125f;
				else
					dirGreen = true;
			}
			if (dirBlue) {
				if (addRedBlue < 1f - 0.008333f)
					addRedBlue += 0.008333f;
				else
					dirBlue = false;
			} else {
				if (addRedBlue > 0.008333f)
					addRedBlue -= 0.008333f;
				else
					dirBlue = true;
			}
			// Red is fixed at 1 and green ranges 0.6..1.0; a counter at 0.5 gives green 0.8. Alpha
			// is 2.3 * alphaHalo, and GL clamps any colour component above 1.
			gl.glColor4f(1f, 0.6f + 0.4f * addGreenBlue2, addRedBlue, 2.3f * alpha);
	    	gl.glDrawArrays(GL10.GL_POINTS, i, 1);
		}
		// The core pass draws every point in one call with textures[28].
		gl.glPointSize(2.756f * coresize * 2.52f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 2.756f * coresize * 2.52f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[28]);
		gl.glColor4f(1f, 1f, 1f, alphaCore);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}
	
	/**
	 * Same triangle-wave scheme as drawCrystal, with step 0.01 on red, 0.0125 on green and
	 * 0.008333 on blue, feeding all three channels directly.
	 */
	private void drawPlei(GL11 gl) {
		float alpha = alphaHalo;
		float addRedBlue = 0;
		float addGreenBlue = 0;
		float addGreenBlue2 = 0;
		gl.glPointSize(13.4f * halosize1);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 13.4f * halosize1);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		// This white colour is replaced by the first glColor4f inside the loop before any point is
		// drawn.
		gl.glColor4f(1f, 1f, 1f, alphaHalo);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[15]);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			if (dirRed) {
				if (addRedBlue < 1f - 0.01f)
					addRedBlue += 0.01f;
				else
					dirRed = false;
			} else {
				if (addRedBlue > 0.01f)
					addRedBlue -= 0.01f;
				else
					dirRed = true;
			}
			if (dirGreen) {
				if (addGreenBlue < 1f - 0.0125f)
					addGreenBlue += 0.0125f;
				else
					dirGreen = false;
			} else {
				if (addGreenBlue > 0.0125f)
					addGreenBlue -= 0.0125f;
				else
					dirGreen = true;
			}
			if (dirBlue) {
				if (addGreenBlue2 < 1f - 0.008333f)
					addGreenBlue2 += 0.008333f;
				else
					dirBlue = false;
			} else {
				if (addGreenBlue2 > 0.008333f)
					addGreenBlue2 -= 0.008333f;
				else
					dirBlue = true;
			}
			// Alpha is 1.8 * alphaHalo. A point where all three counters are near 0 comes out
			// almost black.
			gl.glColor4f(addRedBlue, addGreenBlue, addGreenBlue2, 1.8f * alpha);
	    	gl.glDrawArrays(GL10.GL_POINTS, i, 1);
		}
		// Core size is 2.756 * 1.54 ≈ 4.24 times coresize, with textures[24].
		gl.glPointSize(2.756f * coresize * 1.54f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 2.756f * coresize * 1.54f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[24]);
		gl.glColor4f(1f, 1f, 1f, alphaCore);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}

	/**
	 * Returns a value in 0..17 that differs from notone, retrying recursively on a match.
	 */
	private int getChooser(int notone) {
		// notone is the other endpoint's index. Since both chooseShape mappings are one-to-one,
		// the two random endpoints are always different shapes.
		int backI = RandomLibrary.Intervall(rand, 0, 180) / 10;
		if (backI == notone)
			backI = getChooser(notone);
		return backI;
	}

	/**
	 * Every colour local ends up 0 except possible, which is 1. The eight codes therefore give
	 * (1,1,0), (0,0,1), (0,0,1), (1,1,1), (1,0,0), (0,0,1), (1,0.65,0) and (1,0,0). The halo uses
	 * a fixed alpha of 0.25, so ttransparensAdjuster affects only the core.
	 */
	private void glowingPlasma(GL11 gl) {
		float addRedBlue = 0, addRedBlue2;
		float addRedBlue3 = 0;
		float addGreenBlue = 0;
		float possible = 0;
		addRedBlue = 0;
		addRedBlue2 = 0;
		addRedBlue3 = 0;
		addGreenBlue = 0;
		possible = 1f;
		gl.glPointSize(halosize1 * 11.f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 11.f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {

			if (colorNumbers[i] == 0)
				gl.glColor4f(possible, possible, addGreenBlue, 0.25f);
			else if (colorNumbers[i] == 1)
				gl.glColor4f(addRedBlue, addRedBlue3, possible, 0.25f);
			else if (colorNumbers[i] == 2)
				gl.glColor4f(addRedBlue2, addGreenBlue, possible, 0.25f);
			else if (colorNumbers[i] == 3)
				gl.glColor4f(possible, possible, possible, 0.25f);
			else if (colorNumbers[i] == 4)
				gl.glColor4f(possible, addGreenBlue, addRedBlue3, 0.25f);
			else if (colorNumbers[i] == 5)
				gl.glColor4f(addGreenBlue, addGreenBlue, possible, 0.25f);
			else if (colorNumbers[i] == 6)
				gl.glColor4f(possible, 0.65f, addGreenBlue, 0.25f);
			else if (colorNumbers[i] == 7)
				gl.glColor4f(possible, addGreenBlue, addGreenBlue, 0.25f);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			gl.glDrawArrays(GL10.GL_POINTS, i, 1);
		}

		// Core size is 2.756 * 1.75 ≈ 4.82 times coresize, drawn with textures[11] and colour
		// codes from colorNumbers3.
		gl.glPointSize(2.756f * coresize * 1.75f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 2.756f * coresize * 1.75f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {

			if (colorNumbers3[i] == 0)
				gl.glColor4f(possible, possible, addGreenBlue, alphaCore);
			else if (colorNumbers3[i] == 1)
				gl.glColor4f(addRedBlue, addRedBlue3, possible, alphaCore);
			else if (colorNumbers3[i] == 2)
				gl.glColor4f(addRedBlue2, addGreenBlue, possible, alphaCore);
			else if (colorNumbers3[i] == 3)
				gl.glColor4f(possible, possible, possible, alphaCore);
			else if (colorNumbers3[i] == 4)
				gl.glColor4f(possible, addGreenBlue, addRedBlue3, alphaCore);
			else if (colorNumbers3[i] == 5)
				gl.glColor4f(addGreenBlue, addGreenBlue, possible, alphaCore);
			else if (colorNumbers3[i] == 6)
				gl.glColor4f(possible, 0.65f, addGreenBlue, alphaCore);
			else if (colorNumbers3[i] == 7)
				gl.glColor4f(possible, addGreenBlue, addGreenBlue, alphaCore);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
			gl.glDrawArrays(GL10.GL_POINTS, i, 1);
		}
	}

	/**
	 * Allocates per-vertex random selectors. The texture ranges are 0..5 (0..10 for
	 * textureNumbers3), and colour selectors are 0..7.
	 */
	private void iniTextureNumbers() {
		// Arrays are sized from the current vertex count. If SettingsHandlerMG.vertices later
		// grows without another initialize, the per-vertex loops index past their ends.
		textureNumbers0 = new int[SettingsHandlerMG.vertices];
		textureNumbers2 = new int[SettingsHandlerMG.vertices];
		textureNumbers3 = new int[SettingsHandlerMG.vertices];
		colorNumbers = new int[SettingsHandlerMG.vertices];
		colorNumbers2 = new int[SettingsHandlerMG.vertices];
		colorNumbers3 = new int[SettingsHandlerMG.vertices];

		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			textureNumbers0[i] = RandomLibrary.Intervall(rand, 0, 60) / 10;
			textureNumbers2[i] = RandomLibrary.Intervall(rand, 0, 60) / 10;
			textureNumbers3[i] = RandomLibrary.Intervall(rand, 0, 110) / 10;
			colorNumbers[i] = RandomLibrary.Intervall(rand, 0, 80) / 10;
			colorNumbers2[i] = RandomLibrary.Intervall(rand, 0, 80) / 10;
			colorNumbers3[i] = RandomLibrary.Intervall(rand, 0, 80) / 10;

		}
	}

	/**
	 * Blends the two endpoints into morphedPositions, advances morphcount one step toward the
	 * current end, and at each end swaps out the endpoint whose weight has just reached zero.
	 * Finally it copies the result into vertexBufferLT.
	 */
	private void morphPositions() {

		// This is the morphing routine
		for (int i = 0; i < morphedPositions.length; i++) {
			// With morphcount 30, each coordinate is 0.3 * M1 + 0.7 * M2; M1 = 10 and M2 = -20
			// give 3 - 14 = -11. This reads one full frame ahead of the counter update below.
			morphedPositions[i] = morphcount * positionsM1[i] * mlInv
					+ (morphLength - morphcount) * positionsM2[i] * mlInv;
		}
		// The counter ping-pongs between 0 and morphLength. At each end the shape that currently
		// has zero weight is swapped out, so the replacement never causes a visible jump.
		if (down) {
			if (morphcount > 0) {
				morphcount--;
			} else {
				// In video mode the counter goes to 2 at the first top turn (replacing
				// positionsM2) and to 3 at the next bottom turn (replacing positionsM1). Odd
				// indices therefore always land in positionsM1.
				if (video == true && shapeFixedCounter < 28) {
					shapeFixedCounter++;
					positionsM1 = chooseShapePic(shapeFixedCounter);
				} else {
					positionsM1 = chooseShape1();
				}
				down = false;
			}
		} else {
			if (morphcount < morphLength) {
				morphcount++;
			} else {
				if (video == true && shapeFixedCounter < 28) {
					shapeFixedCounter++;
					positionsM2 = chooseShapePic(shapeFixedCounter);
				} else {
					positionsM2 = chooseShape2();
				}
				down = true;
			}
		}
		// The put needs vertexBufferLT, sized from thepositions9, to hold vertices * 3 floats, or
		// it throws BufferOverflowException. Resetting the position afterwards makes GL read from
		// the start.
		vertexBufferLT.put(morphedPositions);
		((Buffer) vertexBufferLT).position(0);
	}

	/**
	 * Draws halo and core passes through colorVisualizer, which holds colours derived from the
	 * latest FFT data in drawLT.
	 */
	private void musicColors(GL11 gl) {
		int bcol;
		// A setting of 60 is passed on as -1; every other value is passed through unchanged as the
		// colour selector.
		if (SettingsHandlerMG.musiccolor == 60)
			bcol = -1;
		else
			bcol = SettingsHandlerMG.musiccolor;
		
		gl.glPointSize(halosize1 * 15.f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1* 15.f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[15]);
		colorVisualizer.paintStarCluster(gl, alphaHalo,SettingsHandlerMG.vertices,bcol, 7,false);

		gl.glPointSize(coresize * 8f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize * 8f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[43]);
		colorVisualizer.paintStarCluster(gl, alphaCore, SettingsHandlerMG.vertices,bcol, 7,false);
	}

	/**
	 * Draws one halo pass with textures[2] and one core pass with textures[11]; the core is
	 * coresize * 2.756 * 1.9 ≈ 5.24 times coresize.
	 */
	private void mysticalPurple(GL11 gl) {
		gl.glColor4f(1f, 1f, 1f, alphaHalo);
		gl.glPointSize(halosize1 * 15.f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 15.f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);

		gl.glColor4f(1f, 1f, 1f, alphaCore);
		gl.glPointSize(coresize * 2.756f * 1.9f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize * 2.756f * 1.9f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION,spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}

	/**
	 * Used only while music drives the colours. alphaExtraHalo is left unchanged because
	 * musicColors does not read it. With ttransparensAdjuster 2, alphaCore is 0.18.
	 */
	private void setAlphasMusic() {
		alphaCore = 0.09f*SettingsHandlerMG.ttransparensAdjuster;
		alphaHalo = 0.025f*SettingsHandlerMG.ttransparensAdjuster;
	}

	/**
	 * Chooses opacities by style group. For example, starColor 30 with ttransparensAdjuster 1
	 * gives alphaCore 0.063, alphaExtraHalo 0.0385 and alphaHalo 0.035.
	 */
	private void setAlphasNoMusic() {
		if (SettingsHandlerMG.starColor == 16 || SettingsHandlerMG.starColor == 25
				|| SettingsHandlerMG.starColor == 49 || SettingsHandlerMG.starColor == 26
				|| SettingsHandlerMG.starColor == 18 || SettingsHandlerMG.starColor == 21
				|| SettingsHandlerMG.starColor == 30 || SettingsHandlerMG.starColor == 31
				|| SettingsHandlerMG.starColor == 33 || SettingsHandlerMG.starColor == 34
				|| SettingsHandlerMG.starColor == 35) {
			alphaCore = 0.063f*SettingsHandlerMG.ttransparensAdjuster;
			alphaExtraHalo = 0.0385f*SettingsHandlerMG.ttransparensAdjuster;
			alphaHalo = 0.035f*SettingsHandlerMG.ttransparensAdjuster;
		} else if (SettingsHandlerMG.starColor == 45
				|| SettingsHandlerMG.starColor == 44
				|| SettingsHandlerMG.starColor == 15 
				|| SettingsHandlerMG.starColor == 29
				|| SettingsHandlerMG.starColor == 27
				|| SettingsHandlerMG.starColor == 19 
				|| SettingsHandlerMG.starColor == 20) {
			// This group leaves alphaExtraHalo unchanged, so a branch in it that reads that field
			// (starColor 19) uses the last value set, which is 0 until another style has run.
			alphaCore = 0.09f*SettingsHandlerMG.ttransparensAdjuster;
			alphaHalo = 0.025f*SettingsHandlerMG.ttransparensAdjuster;
		} else {			
			// Every starColor not named above falls here, including the music-free helper styles
			// 42, 43 and 53.
			alphaCore = 0.09f*SettingsHandlerMG.ttransparensAdjuster;
			alphaExtraHalo = 0.055f*SettingsHandlerMG.ttransparensAdjuster;
			alphaHalo = 0.015f*SettingsHandlerMG.ttransparensAdjuster;
		}
	}

	/**
	 * Fills the nine slots that the constructor allocates just before calling this.
	 */
	private void setVideoColors() {
		videoColorChooser[0] = 6;
		videoColorChooser[1] = 4;
		videoColorChooser[2] = 1;
		videoColorChooser[3] = 0;
		videoColorChooser[4] = 3;
		videoColorChooser[5] = 4;
		videoColorChooser[6] = 6;
		videoColorChooser[7] = 2;
		videoColorChooser[8] = 0;
	}

	/**
	 * Two batched passes: a textures[13] halo at 14 times halosize1, then a textures[28] core at
	 * 7.5 times coresize.
	 */
	private void shiningOrange(GL11 gl) {
		gl.glPointSize(halosize1 * 14.0f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1 * 14.0f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1f, 1f, 1f, alphaHalo);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
		gl.glPointSize(coresize * 7.5f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize * 7.5f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt,0);
		gl.glColor4f(1f, 1f, 1f, alphaCore);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[28]);
		gl.glDrawArrays(GL10.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}
	
	/**
	 * loopDelay is the target frame time in milliseconds that drawVisual sleeps toward, and 0
	 * means unpaced. The first slowdown sets it to 5, and later ones multiply it. The long cast
	 * truncates, so 5 * 1.5 = 7.5 would give 7.
	 */
	@Override
	protected void decreaseSpeed() {
		if (loopDelay == 0) {
			loopDelay = 5L;
		} else {
			loopDelay = (long) (loopDelay * loopDelayIncr);
		}
	}

	/**
	 * This method draws a layer of coloured point clusters (or stars) and,
	 * without music, the rotating spherical background layers of the deep
	 * space cosmos. It also morphs the GL_POINTS between given shapes.
	 * 
	 * @param gl
	 *            the GL10 instance
	 * 
	 */

	public void drawLT(GL10 gl) {
		// Textures are loaded again on the GL thread whenever any required bitmap is missing,
		// which also covers the first frame if surfaceCreated could not fill them.
		if (scMG.bitmap3 == null || scMG.bitmap12 == null
				|| scMG.bitmap13 == null || scMG.bitmap14 == null
				|| scMG.bitmap15 == null || scMG.bitmap16 == null
				|| scMG.bitmap19 == null || scMG.bitmap20 == null
				|| scMG.bitmap21 == null || scMG.bitmap28 == null
				|| scMG.bitmap43 == null)
			scMG.loadGLTexture(gl, context);
		
		// A reload requested through the reload flag runs here because texture uploads need the GL
		// context.
		if (reload) {
			scMG.loadGLTexture(gl, context);
			reload = false;
		}

		// Left null when no sensor handler or fused orientation exists; the gyroscope calls
		// receive it as is.
		float[] fusedOrientation = null;
		if (super.getSensorHandler() != null && super.getSensorHandler().fusedOrientation != null)
			fusedOrientation = super.getSensorHandler().fusedOrientation;
		
		// The point pass starts from identity plus the sensor rotation, and the translation to
		// xplace and zplace is added below.
		gl.glLoadIdentity();
		if (super.getSensorHandler() != null)
			super.getSensorHandler().handleGyroscopeRotation(gl,screenOrientation, 0, 36, fusedOrientation);

		// With backgroundSpeed 1, angle gains 0.107 degrees per frame. At 60 frames per second
		// that is about 6.4 degrees per second, or one turn in about 56 seconds.
		angle += 0.107*SettingsHandlerMG.backgroundSpeed;
		mangle -= 0.112*SettingsHandlerMG.backgroundSpeed;
		mangle2 -= 0.092*SettingsHandlerMG.backgroundSpeed;
		mangle3 -= 0.04*SettingsHandlerMG.backgroundSpeed;
		// Opacities are updated from music only when FFT bytes exist. If they are still null, the
		// previous frame's alpha values stay in effect.
		if (audiomanager.isMusicActive() && SettingsHandlerMG.musicAllowed) {
			if (MusicHandlerRadio.mFFTBytes != null) {
				FFTData fftData = new FFTData(MusicHandlerRadio.mFFTBytes);
				colorVisualizer.renderBaseMidTreble(fftData);
				setAlphasMusic();
			}
		} else
			setAlphasNoMusic();
		
		((GL11) gl).glEnable(GL10.GL_TEXTURE_2D);
		((GL11) gl).glEnable(GL11.GL_POINT_SPRITE_OES);
		((GL11) gl).glEnableClientState(GL10.GL_VERTEX_ARRAY);
		((GL11) gl).glTexEnvf(GL11.GL_POINT_SPRITE_OES, GL11.GL_COORD_REPLACE_OES, GL10.GL_TRUE);

		// Refills vertexBufferLT before the pointer is set and before any draw, so every pass this
		// frame sees the same blended positions.
		morphPositions();
		((GL11) gl).glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferLT);
		// With GL_COORD_REPLACE_OES enabled just above, sprite texture coordinates are generated
		// per point, and this pointer supplies the array that clouds then replaces with
		// textureBufferB.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferPoint);
		
		((GL11) gl).glTranslatef(xplace, 0, zplace);
		((GL11) gl).glPointParameterf(GL11.GL_POINT_FADE_THRESHOLD_SIZE, 0f);
		((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MIN, 0.001f);

		// depending on the type of music visualization draw the GL_POINTS
		if (audiomanager.isMusicActive() && SettingsHandlerMG.musicAllowed) {
			// During music, sizes are scaled to 0.8 of the non-music values. With sizeAdjust 0
			// they are also multiplied by spriteCorrection; pointSizeAdjuster 10 and correction
			// 1.44 give halosize 11.5.
			if (SettingsHandlerMG.sizeAdjust == 0) {
				halosize = SettingsHandlerMG.pointSizeAdjuster * spriteCorrection * 0.8f;
				coresize = SettingsHandlerMG.pointSizeCore * spriteCorrection * 0.8f;
			} else {
				halosize = SettingsHandlerMG.pointSizeAdjuster * 0.8f;
				coresize = SettingsHandlerMG.pointSizeCore * 0.8f;
			}
			musicColors((GL11)gl);
		} else {
			if (SettingsHandlerMG.sizeAdjust == 0) {
				halosize = SettingsHandlerMG.pointSizeAdjuster * spriteCorrection;
				coresize = SettingsHandlerMG.pointSizeCore * spriteCorrection;
			} else {
				halosize = SettingsHandlerMG.pointSizeAdjuster;
				coresize = SettingsHandlerMG.pointSizeCore;
			}
			// Points are drawn before the cloud layers. Background 7 draws no clouds, and while
			// music plays none are drawn either.
			colorsNoMusic(gl);
			if (SettingsHandlerMG.background != 7)
				clouds(gl, fusedOrientation);
		}
		
		// Computed after all drawing, so these take effect on the next frame.
		halosize1 = 0.318f * halosize;
		halosize2 = 1.223f * halosize;
		halosize3 = 1.99f * halosize;
		halosize4 = 3.98f * halosize;
	
		((GL11) gl).glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((GL11) gl).glDisable(GL11.GL_POINT_SPRITE_OES);
		((GL11) gl).glDisableClientState(GL11.GL_POINT_SIZE_ARRAY_OES);
		((GL11) gl).glDisable(GL10.GL_TEXTURE_2D);
	}

	@Override
	public void drawVisual(GL10 gl) {
		// drawLT sets its own matrices, but clearing both buffers here starts each frame from
		// black.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		loopStartTime = System.currentTimeMillis();

		drawLT(gl);

		// Sleep to keep constant FPS
		loopEndTime = System.currentTimeMillis();
		// If loopDelay is 16 and drawing took 10 ms, the thread sleeps 6 ms. With loopDelay 0, or
		// when drawing is already slower, it does not sleep.
		loopTime = (int) (loopEndTime - loopStartTime);
		if (loopTime < loopDelay) {
			try {
				Thread.sleep(loopDelay - loopTime);
			} catch (InterruptedException e) {
				// An interrupt only cuts the pacing sleep short; the frame still finishes.
				e.printStackTrace();
			}
		}
		// Blocks until GL has executed all commands issued for this frame.
		gl.glFinish();
	}

	@Override
	public void garbageCollect() {
	}

	/**
	 * A delay of 0 stays 0, so speeding up never turns pacing back on.
	 */
	@Override
	protected void increaseSpeed() {
		if (loopDelay != 0)
			loopDelay = (long) (loopDelay * loopDelayDec);
	}

	/**
	 * Must run before the first drawLT, because morphPositions and the point pass use the arrays
	 * and buffers built here. It reads shape vertices from ShapeCreater's static sp fields, which
	 * must be filled by then.
	 */
	@Override
	public void initialize(String dynamics) {
		// here the morphing sources are stored
		thepositions0 = ShapeCreater.sp1.getVertices();
		thepositions1 = ShapeCreater.sp2.getVertices();
		thepositions2 = ShapeCreater.sp3.getVertices();
		thepositions3 = ShapeCreater.sp4.getVertices();
		thepositions4 = ShapeCreater.sp5.getVertices();
		thepositions5 = ShapeCreater.sp6.getVertices();
		thepositions6 = ShapeCreater.sp7.getVertices();
		thepositions7 = ShapeCreater.sp8.getVertices();
		thepositions8 = ShapeCreater.sp9.getVertices();
		thepositions9 = ShapeCreater.sp10.getVertices();
		thepositions11 = ShapeCreater.sp12.getVertices();
		thepositions12 = ShapeCreater.sp13.getVertices();
		thepositions13 = ShapeCreater.sp14.getVertices();
		thepositions14 = ShapeCreater.sp15.getVertices();
		thepositions15 = ShapeCreater.sp16.getVertices();
		thepositions16 = ShapeCreater.sp17.getVertices();
		thepositions17 = ShapeCreater.sp18.getVertices();
		thepositions18 = ShapeCreater.sp19.getVertices();

		// Three floats per vertex. The loop in morphPositions runs over this length, so each
		// endpoint array needs at least as many entries.
		morphedPositions = new float[SettingsHandlerMG.vertices * 3];

		// Capacity comes from thepositions9, which also gives GL valid vertices before the first
		// blend is written.
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(thepositions9.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		vertexBufferLT = byteBuf.asFloatBuffer();
		vertexBufferLT.put(thepositions9);
		((Buffer) vertexBufferLT).position(0);
		// In video mode the random picks still set chooser1 and chooser2, which later random picks
		// avoid. The endpoints themselves are then replaced by picture indices 1 and 0, that is
		// thepositions4 and thepositions11.
		if (video) {
			positionsM1 = chooseShape1();
			positionsM2 = chooseShape2();
			positionsM1 = chooseShapePic(1);
			positionsM2 = chooseShapePic(0);
		} else {
			positionsM1 = chooseShape1();
			positionsM2 = chooseShape2();
		}

		// morphcount starts at 0 and down at false, so the first frame shows positionsM2 alone and
		// the morph then moves toward positionsM1.
		morphLength = 100;
		// inverse of morphLength
		mlInv = 0.01f;

		// Selectors must exist before any frame uses a per-vertex style.
		iniTextureNumbers();

		// Only the texture coordinates from this call are kept, in textureBufferPoint.
		createPointTexture(850.f, 0); 
		
		// The detail-84 sphere is built second, so its texels and indices are the ones left in
		// textureBufferB and indiceBufferB for both layers.
		vertexBufferB = createSphereBackground(4850.f, 0);
		vertexBufferB2 = createSphereBackground(4860.f, 84);
	}

	/**
	 * Holds no resources of its own to free.
	 */
	public void release() {
	}

	/**
	 * Sets the static field, so the change applies to every instance.
	 */
	public void setGalaxy(int galaxyType) {
		MorphingGalaxy.galaxyType = galaxyType;
	}

	@Override
	public void surfaceChanged(GL10 gl, int width, int height) {

		// A zero height would make the aspect ratio below divide by zero.
		if (height == 0) {
			height = 1;
		}
		// slot boundaries
		upper = height / 3;
		// Integer division, so 1000 gives 333 and 666.
		lower = 2 * height / 3;

		thewidth = width;
		theheight = height;
		averagesize = (thewidth + theheight) / 2;
		// 1080 by 1920 gives averagesize 1500 and a correction of about 1.44, which scales point
		// sprites with screen size.
		spriteCorrection = averagesize / 1040f;

		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// A 45-degree field of view, with a far plane of 88000 that leaves room for the spheres of
		// radius about 4850 around z = -5500.
		GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 3f, 88000f);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// Rotation is read on each surface change, so the gyroscope handling follows the current
		// screen orientation.
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display mDisplay = mWindowManager.getDefaultDisplay();
		screenOrientation = mDisplay.getRotation();
	}

	

	@Override
	public void surfaceCreated(GL10 gl, EGLConfig config) {
		// Textures are uploaded when the context is created, because textures from a previous
		// context are no longer valid.
		scMG.loadGLTexture(gl, context);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearColor(0.f, 0.f, 0.f, 0.5f);
		gl.glClearDepthf(1.0f);
		// With depth testing off, fragments are written in draw order regardless of z, so the pass
		// order in drawLT decides what covers what.
		gl.glDisable(GL10.GL_DEPTH_TEST);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

}
