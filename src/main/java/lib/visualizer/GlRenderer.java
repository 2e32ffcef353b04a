/*
 * Renders a star cloud of point sprites with OpenGL ES 1.x, then textured background spheres
 * around it. Each frame blends two vertex sets taken from ShapeCreater into one buffer and draws
 * every vertex as several stacked, textured sprites. The Renderer callbacks drive this:
 * onSurfaceCreated loads textures, onSurfaceChanged sets the projection and a screen-size
 * correction, and onDrawFrame runs drawLT. drawLT advances the rotation angles, sets alphas and
 * sprite sizes from the static SettingsHandlerMG fields, morphs the positions, then picks a layer
 * scheme by starColor and a sphere set by background. The morph counters, the chooser pair and the
 * colour-direction flags are fields that persist between frames and are shared by several methods;
 * a separate group of methods derives red, green and blue from per-band rms values and
 * normalizers.
 */
package lib.visualizer;

import android.content.Context;
import android.opengl.GLU;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Every piece of per-frame state is a field, so the morph counter, rotation angles and
 * colour-direction flags carry over from one onDrawFrame call to the next. The constructor builds
 * all Java-side buffers before any GL context exists, and texture loading is left to
 * onSurfaceCreated.
 */
public class GlRenderer implements GLWallpaperService.Renderer {
	double aB;
	double aM;
	double aT;
	double totalB;
	double totalM;
	double totalT;
	/**
	 * Mean of surface width and height in pixels, set in onSurfaceChanged and used to derive
	 * spriteCorrection.
	 */
	int averagesize;
	int averagesizeAdjusted;
	private Context context;
	float angle;
	float mangle;
	float mangle2;
	float mangle3;
	/**
	 * Base pixel sizes for core and halo sprites, recomputed at the start of every drawLT from the
	 * point-size settings.
	 */
	float coresize;
	float halosize;
	/**
	 * Fixed multiples of halosize (0.318, 1.223, 1.990 and 3.980), recomputed in each drawLT call;
	 * the layer schemes pick among them to size inner and outer glows.
	 */
	float halosize1;
	float halosize2;
	float halosize3;
	float halosize4;
	/**
	 * Scale factor averagesize/1040 applied to sprite sizes when sizeAdjust is 0; it stays 0 until
	 * onSurfaceChanged has run.
	 */
	float spriteCorrection;
	/**
	 * Layer alphas rewritten every frame by setAlphasNoMusic; each one scales with the
	 * transparency setting.
	 */
	float alphaCore;
	float alphaHalo;
	float alphaExtraHalo;
	ColorVisualizerCosmos colorVisualizer;
	/**
	 * Morph direction: false counts morphcount up toward positionsM1, true counts it down toward
	 * positionsM2.
	 */
	boolean down = false;
	/**
	 * Background sphere of radius 4850 built in initialize; vertexBufferB2 holds the 4860 sphere
	 * built with the detailed texture variant.
	 */
	FloatBuffer vertexBufferB;
	FloatBuffer vertexBufferB2;
	/**
	 * Index and texel buffers shared by both background spheres; they hold what the later
	 * createSphereBackground call built.
	 */
	ShortBuffer indiceBufferB;
	FloatBuffer textureBufferB;
	FloatBuffer textureBufferB2;
	/**
	 * Direct buffer handed to glVertexPointer for the star points; morphPositions rewrites it
	 * every frame from morphedPositions.
	 */
	FloatBuffer vertexBufferLT;
	/**
	 * Texels of the small point sphere, used as the texcoord array for the star passes.
	 */
	FloatBuffer textureBufferPoint;
	short[] indicesb;
	/**
	 * Shared ramp directions for the colour sweeps in starColor 42, drawCrystal and drawPlei;
	 * being fields, each loop starts with the directions the previous loop left.
	 */
	boolean dirBlue = true;
	boolean dirGreen = false;
	boolean dirRed = true;
	/**
	 * Eye-space depth that the star cloud and spheres are translated to, between the near plane 3
	 * and far plane 88000 set in onSurfaceChanged.
	 */
	float zplace = -5500f;
	float xplace = 0f;
	/**
	 * Reciprocal of morphLength, so the blend multiplies instead of dividing per component; 1/100
	 * gives 0.01.
	 */
	float mlInv;

	float start = 0f;

	/**
	 * Constant, linear and quadratic coefficients for GL_POINT_DISTANCE_ATTENUATION, passed with
	 * every sprite layer so sprite size shrinks with eye distance.
	 */
	float[] spriteDistAtt = { 1.0f, 19.0f, 0.005f };

	/**
	 * Blend of positionsM1 and positionsM2, three floats per vertex, sized vertices*3 in
	 * initialize.
	 */
	float[] morphedPositions;
	/**
	 * The two shapes being blended; each refers to one of the thepositions arrays, and the one
	 * whose weight is 0 is replaced at each end of a morph leg.
	 */
	float[] positionsM1;
	float[] positionsM2;

	/**
	 * Vertex arrays fetched once from the ShapeCreater shape objects in initialize; the suffix
	 * does not follow the sp number, for example thepositions0 comes from sp1.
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
	double times = 0;
	/**
	 * Band count; rms, top and normalizers get this length, so band indexes passed to the colour
	 * functions must lie in 0 to 4.
	 */
	int equalizerSteps = 5;
	float[] rms;
	float[] top;
	/**
	 * Per-band gains set in initnormalizers that turn an rms value into a colour component.
	 */
	float[] normalizers;
	float oldrms1;
	float oldrms2;
	float rmsAlfa;
	/**
	 * Colour components written by the music colour functions; several read the previous red, so
	 * the call order affects the result.
	 */
	float red = 0.0f;
	float green = 0.0f;
	float blue = 0.0f;

	/**
	 * Guard for checkForChange: a change is accepted only while rcounter exceeds 100, and
	 * acceptance resets it to 0.
	 */
	int rcounter = 0;

	/**
	 * Set by checkForChange and consumed by the music colour methods, which pick a new scheme and
	 * clear it.
	 */
	boolean change = false;
	/**
	 * Steps in one morph leg, set to 100 in initialize; morphcount moves between 0 and this value.
	 */
	int morphLength;
	int morphcount;
	/**
	 * Indexes of the current random shapes; each new pick excludes the other, so the two targets
	 * differ.
	 */
	int chooser1;
	int chooser2;
	Random rand;
	/**
	 * Active music colour scheme, 0 to 6 in musicColorsRandom; the start value 6 selects lots2.
	 */
	int musicChooser = 6;
	int oldmusicChooser;
	int hightreble = 0;
	int lowtreble = 0;
	int mid = 0;
	int lightbass = 0;
	int deepbass = 0;
	/**
	 * Fixed sequence of scheme indexes that musicColorsVideo steps through by changeCounter before
	 * switching to random picks.
	 */
	int[] videoColorChooser;
	/**
	 * Per-vertex random indexes fixed at construction, so schemes that read them keep a stable
	 * texture per star across frames.
	 */
	int[] textureNumbers0;
	int[] textureNumbers2;
	int[] textureNumbers3;
	/**
	 * Counts accepted changes; musicColorsVideo uses it as the index into videoColorChooser.
	 */
	int changeCounter;
	/**
	 * Position in the chooseShapePic sequence; starts at 1 because initialize already placed
	 * pictures 1 and 0.
	 */
	int shapeFixedCounter;
	/**
	 * When true, shapes follow the chooseShapePic sequence until shapeFixedCounter reaches 28.
	 */
	boolean video=true; 
	
	/**
	 * Per-vertex colour indexes for the halo, extra-halo and core passes of the multicolour
	 * schemes.
	 */
	int[] colorNumbers;
	int[] colorNumbers2;
	int[] colorNumbers3;


	
	/**
	 * Within this class the shape creator instance is used for texture loading; shape arrays and
	 * texture ids are read through its static fields.
	 */
	ShapeCreater sc;
	
	public GlRenderer(Context context, ShapeCreater sc) {
		this.context=context;
		this.sc = sc;
		shapeFixedCounter=1;
		// initialize draws random shapes and per-vertex indexes from rand, so the generator must
		// exist before it runs; seeding from the clock gives each instance different picks.
		rand = new Random(System.currentTimeMillis());
		colorVisualizer = new ColorVisualizerCosmos(rand, 120, 25);
		initialize();
		// The band arrays are created after initialize, which never reads them.
		rms = new float[equalizerSteps];
		top = new float[equalizerSteps];
		normalizers = new float[equalizerSteps];
		videoColorChooser= new int[9];
		setVideoColors();
		initnormalizers();
	}

	/**
	 * Fills the nine-step scheme sequence; through the mapping in musicColorsVideo it runs lots2,
	 * redToBlue, greenToPurple, yellowToBlue, yellowToRed, redToBlue, lots2, lots and
	 * yellowToBlue.
	 */
	private void setVideoColors() {
		videoColorChooser[0]=6;
		videoColorChooser[1]=4;
		videoColorChooser[2]=1;
		videoColorChooser[3]=0;
		videoColorChooser[4]=3;
		videoColorChooser[5]=4;
		videoColorChooser[6]=6;
		videoColorChooser[7]=2;
		videoColorChooser[8]=0;
	}

	/**
	 * Shortens the shared frame sleep by 5 while it is above 5; from 20, three calls give 15, 10
	 * and 5, and a fourth leaves 5.
	 */
	protected void increaseSpeed() {
		if (GLThread.sleepTime > 5) {
			GLThread.sleepTime -= 5;
		}	
	}

	/**
	 * Lengthens the frame sleep by 5 while it is below 200; from 195 one call gives 200, and later
	 * calls leave it there.
	 */
	protected void decreaseSpeed() {
		if (GLThread.sleepTime < 200) {
			GLThread.sleepTime += 5;
		}
	}

	/**
	 * Screen thirds in pixels set in onSurfaceChanged; a height of 1920 gives upper 640 and lower
	 * 1280.
	 */
	int upper;
	int lower;
	/**
	 * Static, so the last surface size is visible to every instance and to other classes of the
	 * package.
	 */
	static int thewidth;
	static int theheight;



	/**
	 * Clears colour and depth and resets the model-view matrix, so the translation in drawLT does
	 * not pile up across frames.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT); 
		// Reset the ModelView Matrix
		gl.glLoadIdentity();
		// Draw the real Things
		drawLT(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// A zero height would make the float aspect ratio below divide by zero, so it is forced to
		// 1.
		if (height == 0) {
			height = 1;
		}
		
		upper = height / 3; 
		lower = height * 2 / 3;
		
		thewidth=width;
		theheight=height;
		// Integer mean, then divided by 1040: a 1080 by 1920 surface gives averagesize 1500 and
		// spriteCorrection about 1.442, so sprites grow about 44 percent.
		averagesize = (thewidth+theheight)/2;
		spriteCorrection = averagesize/1040f;
	
		gl.glViewport(0, 0, width, height); 
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// 45 degree field of view; the sphere centre lies 5500 away and the radius is at most
		// 4860, so every sphere point stays between 640 and 10360 from the eye, inside the near
		// and far planes.
		GLU.gluPerspective(gl, 45.0f, (float)width / (float)height, 3f, 88000.0f); 
		// Leaves the model-view matrix current, which drawLT and clouds rely on when they
		// translate and rotate.
		gl.glMatrixMode(GL10.GL_MODELVIEW); 
		gl.glLoadIdentity();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Texture loading needs the live GL context passed to this callback; the draw methods
		// later bind entries of ShapeCreater.textures.
		sc.loadGLTexture(gl, this.context);
		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glClearColor(0f, 0f, 0f, 0.5f);        
        gl.glClearDepthf(1.0f);
		// With depth testing off, layers land in draw order: star layers first, then the spheres
		// from clouds.
		gl.glDisable(GL10.GL_DEPTH_TEST);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST); 
	}

	public void release() {
		// remove any resources if you create any eg textures in onSurfaceCreated
	}

	/**
	 * Raises change when the level exceeds SettingsHandlerMG.changeLimit and rcounter is above
	 * 100; it also advances changeCounter, which moves musicColorsVideo to its next scheme.
	 */
	private void checkForChange(float rms) {
		if (rms > SettingsHandlerMG.changeLimit && rcounter > 100) {
			change = true;
			rcounter = 0;
			changeCounter++;
		}
	}
	
	/**
	 * Picks a random shape index that differs from chooser2, stores it in chooser1 and returns the
	 * matching array; index 0 maps to thepositions17, 10 to thepositions18 and 17 to
	 * thepositions0, the others to the array with the same number.
	 */
	private float[] chooseShape1() {
		chooser1 = getChooser(this.chooser2);
		float[] zwischenWert=null;
		switch (chooser1) {
		case 0:
			zwischenWert=this.thepositions17;  
			break;
		case 1:
			zwischenWert= this.thepositions1;  
			break;		
		case 2:
			zwischenWert= this.thepositions2;  
			break;
		case 3:
			zwischenWert= this.thepositions3;  
			break;
		case 4:
			zwischenWert= this.thepositions4;  
			break;		
		case 5:
			zwischenWert= this.thepositions5;  
			break;
		case 6:
			zwischenWert=this.thepositions6;  
			break;
		case 7:
			zwischenWert= this.thepositions7;  
			break;		
		case 8:
			zwischenWert=this.thepositions8;  
			break;
		case 9:
			zwischenWert=this.thepositions9;  
			break;
		case 10:
			zwischenWert=this.thepositions18; 
			break;
		case 11:
			zwischenWert=this.thepositions11; 
			break;
		case 12:
			zwischenWert=this.thepositions12; 
			break;
		case 13:
			zwischenWert=this.thepositions13;  
			break;
		case 14:
			zwischenWert=this.thepositions14;  
			break;
		case 15:
			zwischenWert=this.thepositions15;  
			break;
		case 16:
			zwischenWert=this.thepositions16;  
			break;
		case 17:
			zwischenWert=this.thepositions0;  
			break;
			
		}
		return zwischenWert;
	}

	/**
	 * Same index-to-array table as chooseShape1, but the pick is stored in chooser2 and excludes
	 * chooser1, so the two targets never share an index.
	 */
	private float[] chooseShape2() {
		//Choose second shape
		chooser2 = getChooser(this.chooser1);
		float[] zwischenWert=null;
		switch (chooser2) {
		case 0:
			zwischenWert=this.thepositions17;  
			break;
		case 1:
			zwischenWert= this.thepositions1;  
			break;		
		case 2:
			zwischenWert= this.thepositions2;  
			break;
		case 3:
			zwischenWert= this.thepositions3;  
			break;
		case 4:
			zwischenWert= this.thepositions4;  
			break;		
		case 5:
			zwischenWert= this.thepositions5;  
			break;
		case 6:
			zwischenWert=this.thepositions6;  
			break;
		case 7:
			zwischenWert= this.thepositions7;  
			break;		
		case 8:
			zwischenWert=this.thepositions8;  
			break;
		case 9:
			zwischenWert=this.thepositions9;  
			break;
		case 10:
			zwischenWert=this.thepositions18;  
			break;
		case 11:
			zwischenWert=this.thepositions11; 
			break;
		case 12:
			zwischenWert=this.thepositions12; 
			break;
		case 13:
			zwischenWert=this.thepositions13;  
			break;
		case 14:
			zwischenWert=this.thepositions14;  
			break;
		case 15:
			zwischenWert=this.thepositions15;  
			break;
		case 16:
			zwischenWert=this.thepositions16;  
			break;
		case 17:
			zwischenWert=this.thepositions0;  
			break;
			
		}
		return zwischenWert;
	}

	/**
	 * Fixed picture sequence for video mode: even counters up to 28 step through a list of shapes,
	 * while odd counters and every counter from 29 to 39 return thepositions4, so the cloud goes
	 * back to that shape between pictures.
	 */
	private float[] chooseShapePic(int counter) {
		float[] zwischenWert=null;
			
			switch (counter){
			case 0:
				zwischenWert=this.thepositions11;
				break;
			case 1:
				zwischenWert=this.thepositions4;
				break;
			case 2:
				zwischenWert=this.thepositions1;
				break;
			case 3:
				zwischenWert=this.thepositions4;
				break;
			case 4:
				zwischenWert=this.thepositions2;
				break;
			case 5:
				zwischenWert=this.thepositions4;
				break;
			case 6:
				zwischenWert=this.thepositions12;
				break;
			case 7:
				zwischenWert=this.thepositions4;
				break;
			case 8:
				zwischenWert=this.thepositions14;
				break;
			case 9:
				zwischenWert=this.thepositions4;
				break;
			case 10:
				zwischenWert=this.thepositions5;
				break;
			case 11:
				zwischenWert=this.thepositions4;
				break;
			case 12:
				zwischenWert=this.thepositions2;
				break;
			case 13:
				zwischenWert=this.thepositions4;
				break;
			case 14:
				zwischenWert=this.thepositions17;
				break;
			case 15:
				zwischenWert=this.thepositions4;
				break;
			case 16:
				zwischenWert=this.thepositions6;
				break;
			case 17:
				zwischenWert=this.thepositions4;
				break;
			case 18:
				zwischenWert=this.thepositions0;
				break;
			case 19:
				zwischenWert=this.thepositions4;
				break;
			case 20:
				zwischenWert=this.thepositions3;
				break;
			case 21:
				zwischenWert=this.thepositions4;
				break;
			case 22:
				zwischenWert=this.thepositions7;
				break;
			case 23:
				zwischenWert=this.thepositions4;
				break;
			case 24:
				zwischenWert=this.thepositions13;
				break;
			case 25:
				zwischenWert=this.thepositions4;
				break;
			case 26:
				zwischenWert=this.thepositions15;
				break;
			case 27:
				zwischenWert=this.thepositions4;
				break;
			case 28:
				zwischenWert=this.thepositions16;
				break;
			case 29:
				zwischenWert=this.thepositions4;
				break;
			case 30:
				zwischenWert=this.thepositions4;
				break;
			case 31:
				zwischenWert=this.thepositions4;
				break;
			case 32:
				zwischenWert=this.thepositions4;
				break;
			case 33:
				zwischenWert=this.thepositions4;
				break;
			case 34:
				zwischenWert=this.thepositions4;
				break;
			case 35:
				zwischenWert=this.thepositions4;
				break;
			case 36:
				zwischenWert=this.thepositions4;
				break;
			case 37:
				zwischenWert=this.thepositions4;
				break;
			case 38:
				zwischenWert=this.thepositions4;
				break;
			case 39:
				zwischenWert=this.thepositions4;
				break;
			}
		return zwischenWert;
	}

	/**
	 * Draws the background spheres chosen by SettingsHandlerMG.background. Each layer reloads the
	 * identity and reapplies the same translation, so its rotations do not stack on the previous
	 * layer's.
	 */
	private void clouds(GL10 gl) {
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY); 
		// Layer with the 4860 sphere, tilted 103 degrees about the (1,0,1) axis and never spun;
		// drawn for backgrounds 0, 1, 4 and 5.
		if (SettingsHandlerMG.background==0 || SettingsHandlerMG.background==1 || SettingsHandlerMG.background==4 || SettingsHandlerMG.background==5){
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.4f); 
			gl.glLoadIdentity();
			gl.glTranslatef(xplace, 0.0f, zplace);
			gl.glRotatef(103, 1, 0, 1);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[21]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB2);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length, GL10.GL_UNSIGNED_SHORT, indiceBufferB);
		}
		// Still layer of the 4850 sphere turned 90 degrees about x; drawn for backgrounds 0, 2, 4
		// and 6.
		if (SettingsHandlerMG.background==0 || SettingsHandlerMG.background==2 || SettingsHandlerMG.background==4 || SettingsHandlerMG.background==6){
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.35f); 
			gl.glLoadIdentity();
			gl.glTranslatef(xplace, 0.0f, zplace);
			gl.glRotatef(90, 1, 0, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[19]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length, GL10.GL_UNSIGNED_SHORT, indiceBufferB);
		}
		// Two copies of one textured sphere spun about their y axis by angle and mangle2; angle
		// grows and mangle2 shrinks each frame, so the copies turn opposite ways at different
		// rates. Drawn for backgrounds 3, 5 and 6.
		if (SettingsHandlerMG.background==3 || SettingsHandlerMG.background==5 || SettingsHandlerMG.background==6){
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.35f); 
			gl.glLoadIdentity();
			gl.glTranslatef(xplace, 0.0f, zplace);
			gl.glRotatef(90, 1, 0, 0);
			gl.glRotatef(angle, 0, 1, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[20]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length, GL10.GL_UNSIGNED_SHORT, indiceBufferB);
			//For mangle for second part
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.35f); 
			gl.glLoadIdentity();
			gl.glTranslatef(xplace, 0.0f, zplace);
			gl.glRotatef(90, 1, 0, 0);
			gl.glRotatef(mangle2, 0, 1, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[20]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length, GL10.GL_UNSIGNED_SHORT, indiceBufferB);
			}
		
		// Background 8 spins two copies with another texture, by angle and the slower mangle3; a
		// background value in no branch draws no sphere.
		if (SettingsHandlerMG.background==8){
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.4f); 
			gl.glLoadIdentity();
			gl.glTranslatef(xplace, 0.0f, zplace);
			gl.glRotatef(90, 1, 0, 0);
			gl.glRotatef(angle, 0, 1, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[19]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length, GL10.GL_UNSIGNED_SHORT, indiceBufferB);
			//For second part
			gl.glColor4f(1.0f, 1.0f, 1.0f, 0.4f); 
			gl.glLoadIdentity();
			gl.glTranslatef(xplace, 0.0f, zplace);
			gl.glRotatef(90, 1, 0, 0);
			gl.glRotatef(mangle3, 0, 1, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[19]);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferB);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferB);
			gl.glDrawElements(GL10.GL_TRIANGLES, indicesb.length, GL10.GL_UNSIGNED_SHORT, indiceBufferB);
			}
		}
	
	/**
	 * Two passes: a halo sprite per vertex in one draw call, then a core pass whose texture is
	 * picked per vertex from textureNumbers3. The core loop issues one glDrawArrays per point
	 * because the bound texture can only change between draw calls.
	 */
	private void colorFullG(GL11 gl) {
		gl.glPointSize(halosize1*16);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*16);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
		// bind to point sprite texture
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
		// render point sprites
		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		//AdditionalTexture
		gl.glPointSize(coresize*8);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize*8);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
		// A textureNumbers3 value n binds textures[22 + n]; a value with no branch keeps whatever
		// the previous point bound.
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			if (textureNumbers3[i] == 0) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[22]);
			}else if (textureNumbers3[i] == 1) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[23]);

			}else if (textureNumbers3[i] == 2) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[24]);

			}else if (textureNumbers3[i] == 3) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[25]);

			}else if (textureNumbers3[i] == 4) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[26]);

			}else if (textureNumbers3[i] == 5) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[27]);

			}else if (textureNumbers3[i] == 6) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[28]);

			}else if (textureNumbers3[i] == 7) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[29]);

			}else if (textureNumbers3[i] == 8) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[30]);

			}else if (textureNumbers3[i] == 9) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[31]);

			}else if (textureNumbers3[i] == 10) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[32]);

			}
			gl.glDrawArrays(GL11.GL_POINTS, i, 1);
		}
	}
	


	/**
	 * Picks the sprite layer scheme by SettingsHandlerMG.starColor. Most schemes draw a wide faint
	 * halo, sometimes a middle extra halo, then a small core; each layer resets point size, size
	 * cap, attenuation, colour and texture because these are global GL state. A starColor with no
	 * branch draws no stars.
	 */
	private void colorsNoMusic(GL10 gl) {
		int numbertemp;
		// Scheme 3 draws a fresh random texture per point on every frame, so each star's look
		// changes frame to frame; scheme 5 uses the same texture tables, read from the fixed
		// textureNumbers0 and textureNumbers2.
		if (SettingsHandlerMG.starColor == 3) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //Light Yellow and white
			((GL11) gl).glPointSize(halosize1*10);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*10);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				// A random draw divided by 10 picks one of six halo textures, numbered 0, 9, 2, 3,
				// 8 and 5 for results 0 to 5.
				numbertemp=RandomLibrary.Intervall(rand, 0, 60)/10;
				if (numbertemp == 0) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				}else if (numbertemp == 1) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[9]);

				}else if (numbertemp == 2) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);

				}else if (numbertemp == 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);

				}else if (numbertemp == 4) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[8]);

				}else if (numbertemp == 5) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[5]);

				}
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}//dark yellow core and reddish
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //Dark Yellow and red
			((GL11) gl).glPointSize(halosize1*2);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*2);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Core pass with the same kind of random pick over textures 1, 6, 10, 11, 4 and 12.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				numbertemp=RandomLibrary.Intervall(rand, 0, 60)/10;
				if (numbertemp == 0) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				}else if (numbertemp == 1) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
				}else if (numbertemp == 2) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[10]);
				}else if (numbertemp == 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
				}else if (numbertemp == 4) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[4]);
				}else if (numbertemp == 5) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
				}

				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
		}else if(SettingsHandlerMG.starColor == 4) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //Yellow
			((GL11) gl).glPointSize(halosize*4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //Orange
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core white red
			((GL11) gl).glPointSize(halosize1*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if(SettingsHandlerMG.starColor == 5) {
			((GL11) gl).glPointSize(halosize1*9);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*9);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Per-point halo texture from textureNumbers0, which stays fixed from construction on.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //Dimmed and shaded Yellow
				if (textureNumbers0[i] == 0) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				}else if (textureNumbers0[i] == 1) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[9]);

				}else if (textureNumbers0[i] == 2) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);

				}else if (textureNumbers0[i] == 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);

				}else if (textureNumbers0[i] == 4) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[8]);

				}else if (textureNumbers0[i] == 5) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[5]);

				}
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
			
			
			((GL11) gl).glPointSize(halosize1*1.5f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*1.5f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //Bright Cream
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] == 0) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				}else if (textureNumbers2[i] == 1) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
				}else if (textureNumbers2[i] == 2) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[10]);
				}else if (textureNumbers2[i] == 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
				}else if (textureNumbers2[i] == 4) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[4]);
				}else if (textureNumbers2[i] == 5) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
				}
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
		}else if(SettingsHandlerMG.starColor == 10) {
			// All four are 1, so colour index 1 draws white, and indexes 2 and 4 both draw magenta
			// (1, 0, 1).
			float addRedBlue=1f;
			float addRedBlue2=1f;
			float addRedBlue3=1f;
			float addRedBlue4=1f;

			((GL11) gl).glPointSize(halosize*2.4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*2.4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Halo pass coloured per vertex from colorNumbers: 0 yellow, 3 white, 5 blue, 6 orange
			// (1, 0.65, 0), 7 red.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers[i] == 0) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 0.0f, alphaHalo);
				}else if (colorNumbers[i] == 1) {
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 2) {
					((GL11) gl).glColor4f(addRedBlue2, 0f, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 3) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 4) {
					((GL11) gl).glColor4f(1.0f, 0.0f, addRedBlue4, alphaHalo);

				}else if (colorNumbers[i] == 5) {
					((GL11) gl).glColor4f(0.0f, 0.0f, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 6) {
					((GL11) gl).glColor4f(1.0f, 0.65f, 0.0f, alphaHalo);

				}else if (colorNumbers[i] == 7) {
					((GL11) gl).glColor4f(1.0f, 0.0f, 0.0f, alphaHalo);

				}
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}//dark yellow core and reddish
			((GL11) gl).glPointSize(halosize*0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// The extra-halo pass reads colorNumbers2 and the core pass colorNumbers3, so a star's
			// three layers can differ in colour.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers2[i] == 0) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 0.0f, alphaExtraHalo);
				}else if (colorNumbers2[i] == 1) {
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 2) {
					((GL11) gl).glColor4f(addRedBlue2, 0f, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 3) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 4) {
					((GL11) gl).glColor4f(1.0f, 0.0f, addRedBlue4, alphaExtraHalo);

				}else if (colorNumbers2[i] == 5) {
					((GL11) gl).glColor4f(0.0f, 0.0f, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 6) {
					((GL11) gl).glColor4f(1.0f, 0.65f, 0.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 7) {
					((GL11) gl).glColor4f(1.0f, 0.0f, 0.0f, alphaExtraHalo);

				}
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}

			((GL11) gl).glPointSize(halosize1*0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers3[i] == 0) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 0.0f, alphaCore);
				}else if (colorNumbers3[i] == 1) {
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 2) {
					((GL11) gl).glColor4f(addRedBlue2, 0f, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 3) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 4) {
					((GL11) gl).glColor4f(1.0f, 0.0f, addRedBlue4, alphaCore);

				}else if (colorNumbers3[i] == 5) {
					((GL11) gl).glColor4f(0.0f, 0.0f, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 6) {
					((GL11) gl).glColor4f(1.0f, 0.65f, 0.0f, alphaCore);

				}else if (colorNumbers3[i] == 7) {
					((GL11) gl).glColor4f(1.0f, 0.0f, 0.0f, alphaCore);

				}
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
		}else if (SettingsHandlerMG.starColor == 15) {
			/*
			 * glowingPlasma
			 */
			glowingPlasma((GL11) gl);
		}else if (SettingsHandlerMG.starColor == 16) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white yellow
			((GL11) gl).glPointSize(halosize*6);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*6);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core white
			((GL11) gl).glPointSize(halosize1);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 18) {
			// Same three colour passes as scheme 10, except the halo uses textures[2] instead of
			// textures[3].
			float addRedBlue=1f;
			float addRedBlue2=1f;
			float addRedBlue3=1f;
			float addRedBlue4=1f;
			((GL11) gl).glPointSize(halosize*2.4f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*2.4f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers[i] == 0) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 0.0f, alphaHalo);
				}else if (colorNumbers[i] == 1) {
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 2) {
					((GL11) gl).glColor4f(addRedBlue2, 0f, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 3) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 4) {
					((GL11) gl).glColor4f(1.0f, 0.0f, addRedBlue4, alphaHalo);

				}else if (colorNumbers[i] == 5) {
					((GL11) gl).glColor4f(0.0f, 0.0f, 1.0f, alphaHalo);

				}else if (colorNumbers[i] == 6) {
					((GL11) gl).glColor4f(1.0f, 0.65f, 0.0f, alphaHalo);

				}else if (colorNumbers[i] == 7) {
					((GL11) gl).glColor4f(1.0f, 0.0f, 0.0f, alphaHalo);

				}
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}//dark yellow core and reddish
			((GL11) gl).glPointSize(halosize*0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers2[i] == 0) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 0.0f, alphaExtraHalo);
				}else if (colorNumbers2[i] == 1) {
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 2) {
					((GL11) gl).glColor4f(addRedBlue2, 0f, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 3) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 4) {
					((GL11) gl).glColor4f(1.0f, 0.0f, addRedBlue4, alphaExtraHalo);

				}else if (colorNumbers2[i] == 5) {
					((GL11) gl).glColor4f(0.0f, 0.0f, 1.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 6) {
					((GL11) gl).glColor4f(1.0f, 0.65f, 0.0f, alphaExtraHalo);

				}else if (colorNumbers2[i] == 7) {
					((GL11) gl).glColor4f(1.0f, 0.0f, 0.0f, alphaExtraHalo);

				}
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}

			((GL11) gl).glPointSize(halosize1*0.6f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*0.6f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (colorNumbers3[i] == 0) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 0.0f, alphaCore);
				}else if (colorNumbers3[i] == 1) {
					((GL11) gl).glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 2) {
					((GL11) gl).glColor4f(addRedBlue2, 0f, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 3) {
					((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 4) {
					((GL11) gl).glColor4f(1.0f, 0.0f, addRedBlue4, alphaCore);

				}else if (colorNumbers3[i] == 5) {
					((GL11) gl).glColor4f(0.0f, 0.0f, 1.0f, alphaCore);

				}else if (colorNumbers3[i] == 6) {
					((GL11) gl).glColor4f(1.0f, 0.65f, 0.0f, alphaCore);

				}else if (colorNumbers3[i] == 7) {
					((GL11) gl).glColor4f(1.0f, 0.0f, 0.0f, alphaCore);

				}
				((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[1]);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
		}else if (SettingsHandlerMG.starColor == 19) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white blue
			((GL11) gl).glPointSize(halosize*4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize1);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[4]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 20) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white yellow
			((GL11) gl).glPointSize(halosize*6);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*6);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core white
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 21) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize*6);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*6);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo); //white yellow
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core white
			((GL11) gl).glPointSize(halosize1*0.65f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*0.65f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 22) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize*5);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*5);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[7]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core white
			((GL11) gl).glPointSize(halosize*1.2f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*1.2f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[27]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 25) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize*4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			// Scheme 25 splits stars by textureNumbers2: values below 3 use one texture set and
			// the rest another, giving two stable star groups across all three passes.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] < 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				}else {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[7]);
				}
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f);
			((GL11) gl).glPointSize(halosize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] < 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[0]);
				}else {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[8]);
				}
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize1*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (textureNumbers2[i] < 3) {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[6]);
				}else {
					((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
				}
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
		}else if (SettingsHandlerMG.starColor == 26) {
			
			//mysticalPurple
			this.mysticalPurple((GL11) gl);
		}else if (SettingsHandlerMG.starColor == 27) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize*6);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*6);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize1*1.5f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*1.5f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[12]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 29) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize1*15);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*15);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[7]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //CoreColor
			((GL11) gl).glPointSize(halosize*1.3f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize*1.3f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 30) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[14]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //CoreColor
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 31) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white and yellow
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 32) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white and yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 33) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 34) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[14]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 35) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 36) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo);
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f);
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 37) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white and yellow
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white and yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[16]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 38) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[16]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white and yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 39) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white and yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[16]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 40) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white and yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[3]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 41) {
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //white
			((GL11) gl).glPointSize(halosize4);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize4);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[14]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaExtraHalo*0.8f); //white and yellow
			((GL11) gl).glPointSize(halosize3);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize3);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
			
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //redish
			((GL11) gl).glPointSize(halosize2*1.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize2*1.1f);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[17]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);		
		}else if (SettingsHandlerMG.starColor == 43) {
			//Full Gradient
			colorFullG((GL11) gl);
		}else if (SettingsHandlerMG.starColor == 44) {
			/*
			 * glowingRedShining
			 */
			((GL11) gl).glPointSize(halosize1*13);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*13);			
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //glowingRed
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

			((GL11) gl).glPointSize(halosize1*2.1f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*2.1f); //Glowing Red
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaCore); 
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[23]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
		}else if (SettingsHandlerMG.starColor == 45) {
			/*
			 * Shining orange
			 */
			this.shiningOrange((GL11) gl);
		}else if (SettingsHandlerMG.starColor == 42) {
			/*
			 * glowingRed
			 */
			float color1 =0;
			// The ramp loop below starts all three components at 0; only the dir flags carry over
			// from earlier loops.
			float color2 =0;
			float color3 =alphaCore;
			((GL11) gl).glPointSize(halosize1*15.7f);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*15.7f);			
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //glowingRed
			((GL11) gl).glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
			((GL11) gl).glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices); 

			((GL11) gl).glPointSize(9f*coresize);
			((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MAX, 9f*coresize);
			((GL11) gl).glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
			((GL11) gl).glBindTexture(GL11.GL_TEXTURE_2D, ShapeCreater.textures[24]);
			color1 =0f;
			color2 =0f;
			color3 =0f;
			// Each point steps red by 0.01, green by 0.0125 and blue by 0.008333, bouncing between
			// 0 and 1, so an up-and-down sweep spans about 200, 160 and 240 points. The colour
			// used is red 0.5 + 0.5r, green 0.55g, blue 0.7b and alpha 1.51 times alphaCore. If a
			// flag arrives set downward, the first point only flips it and stays at 0.
			for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
				if (dirRed) {
					// At a bound the value is held for that point and only the direction flips:
					// red climbs 0, 0.01, and so on to about 0.99, the next point keeps it, then
					// the ramp turns down.
					if (color1 < 1f-0.01f) {
						color1 += 0.01f;
					}else {
						dirRed = false;
					}
				}else {
					if (color1 > 0.01f) {
						color1 -= 0.01f;
					}else {
						dirRed = true;
					}
				}
				if (dirGreen) {
					if (color2 < 1f-0.0125f) {
						color2 += 0.0125f;
					}else {
						dirGreen = false;
					}
				}else {
					if (color2 > 0.0125f) {
						color2 -= 0.0125f;
					}else {
						dirGreen = true;
					}
				}
				if (dirBlue) {
					if (color3 < 1f-0.008333f) {
						color3 += 0.008333f;
					}else {
						dirBlue = false;
					}
				}else {
					if (color3 > 0.008333f) {
						color3 -= 0.008333f;
					}else {
						dirBlue = true;
					}
				}
				((GL11) gl).glColor4f(0.5f+0.5f*color1, 0.55f*color2, 0.7f*color3, 1.51f*alphaCore);
				((GL11) gl).glDrawArrays(GL11.GL_POINTS, i, 1);
			}
		}else if (SettingsHandlerMG.starColor == 49) {
			// Schemes 49 and 53 draw their own layered sprites with per-point colour ramps.
			this.drawPlei((GL11) gl);
		}else if (SettingsHandlerMG.starColor == 53) {
			this.drawCrystal((GL11) gl);
		}
	}
	
	/**
	 * Builds texels for the star points from a small sphere and stores them in textureBufferPoint,
	 * which drawLT sets as the texcoord array.
	 */
	private final void createPointTexture(float radius, int detail) {

		// The detail switches between create() for 0 and createDetailedTexture() for any other
		// value.
		SphereSmooth sphere = new SphereSmooth(10, 2, radius, 6f);
		if (detail == 0) {
			sphere.create(detail, 0);
		}else {
			sphere.createDetailedTexture(detail, 0);
		}
		float[] vertices = sphere.getVertices();
		float[] texels = sphere.getTexels();

		// the vertex buffer is built but not kept; only the texels are used
		ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer vbP = vbb.asFloatBuffer();
		vbP.put(vertices);
		vbP.position(0);

		// Two texture coordinates per vertex at four bytes per float; native byte order is needed
		// because GL reads the buffer memory directly.
		ByteBuffer tbb = ByteBuffer.allocateDirect(texels.length * 4);
		tbb.order(ByteOrder.nativeOrder());
		textureBufferPoint = tbb.asFloatBuffer();
		textureBufferPoint.put(texels);
		// put advanced the position to the end, so it is rewound for glTexCoordPointer to read
		// from the first texel.
		textureBufferPoint.position(0);
	}

	/**
	 * Builds one background sphere and returns its vertex buffer. As side effects it replaces
	 * textureBufferB, indicesb and indiceBufferB, which clouds pairs with whichever vertex buffer
	 * it draws; both callers pass the same 400 and 20, so both get index lists built from that
	 * pair.
	 */
	private final FloatBuffer createSphereBackground(float radius, int detail) {

		SphereSmooth sphere = new SphereSmooth(400, 20, radius, 6f);
		if (detail == 0) {
			sphere.create(detail, 0);
		}else {
			sphere.createDetailedTexture(detail, 0);
		}

		float[] vertices = sphere.getVertices();
		float[] texels = sphere.getTexels();


		ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer vbB = vbb.asFloatBuffer();
		vbB.put(vertices);
		vbB.position(0);

		ByteBuffer tbb = ByteBuffer.allocateDirect(texels.length * 4);
		tbb.order(ByteOrder.nativeOrder());
		textureBufferB = tbb.asFloatBuffer();
		textureBufferB.put(texels);
		textureBufferB.position(0);



		indicesb = TheLibrary.createIndices(400, 20);
		// Two bytes per short index; clouds passes indicesb.length as the count with
		// GL_UNSIGNED_SHORT.
		ByteBuffer indicebb2 = ByteBuffer.allocateDirect(indicesb.length*2);
		indicebb2.order(ByteOrder.nativeOrder());
		indiceBufferB= indicebb2.asShortBuffer();
		indiceBufferB.put(indicesb);
		indiceBufferB.position(0);
		return vbB;
	}

	/**
	 * Halo pass on textures[15], coloured per point by the shared ramps with red fixed at 1, green
	 * between 0.6 and 1, blue between 0 and 1 and alpha 2.3 times alphaHalo; then one core pass in
	 * a single draw call.
	 */
	private void drawCrystal(GL11 gl) {
		float color1 =0;
		float color2 =0;
		float color3 =0;
		float alpha=alphaHalo;

		gl.glPointSize(halosize1*15);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*15);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);

		//Second Particle
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[15]);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			if (dirRed) {
				if (color1 < 1f-0.01f) {
					color1 += 0.01f;
				}else {
					dirRed = false;
				}
			}else {
				if (color1 > 0.01f) {
					color1 -= 0.01f;
				}else {
					dirRed = true;
				}
			}
			if (dirGreen) {
				if (color2 < 1f-0.0125f) {
					color2 += 0.0125f;
				}else {
					dirGreen = false;
				}
			}else {
				if (color2 > 0.0125f) {
					color2 -= 0.0125f;
				}else {
					dirGreen = true;
				}
			}
			if (dirBlue) {
				if (color3 < 1f-0.008333f) {
					color3 += 0.008333f;
				}else {
					dirBlue = false;
				}
			}else {
				if (color3 > 0.008333f) {
					color3 -= 0.008333f;
				}else {
					dirBlue = true;
				}
			}
			gl.glColor4f(1f, 0.6f+0.4f*color2, 1f*color3, 2.3f*alpha);
			gl.glDrawArrays(GL11.GL_POINTS, i, 1);
		}

		//Third Particle
		gl.glPointSize(2.756f*coresize*2.52f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 2.756f*coresize*2.52f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[28]);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core

		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}

	/**
	 * Like drawCrystal, but the halo colour is the raw ramp triple at 1.8 times alphaHalo on a
	 * wider 13.4*halosize1 sprite, and the core is 2.756*1.54, about 4.24 times coresize, on
	 * textures[24].
	 */
	private void drawPlei(GL11 gl) {
		float color1 =0;
		float color2 =0;
		float color3 =0;
		
		float alpha=alphaHalo;

		gl.glPointSize(13.4f*halosize1);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 13.4f*halosize1);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //glowingBlue white
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[15]);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			if (dirRed) {
				if (color1 < 1f-0.01f) {
					color1 += 0.01f;
				}else {
					dirRed = false;
				}
			}else {
				if (color1 > 0.01f) {
					color1 -= 0.01f;
				}else {
					dirRed = true;
				}
			}
			if (dirGreen) {
				if (color2 < 1f-0.0125f) {
					color2 += 0.0125f;
				}else {
					dirGreen = false;
				}
			}else {
				if (color2 > 0.0125f) {
					color2 -= 0.0125f;
				}else {
					dirGreen = true;
				}
			}
			if (dirBlue) {
				if (color3 < 1f-0.008333f) {
					color3 += 0.008333f;
				}else {
					dirBlue = false;
				}
			}else {
				if (color3 > 0.008333f) {
					color3 -= 0.008333f;
				}else {
					dirBlue = true;
				}
			}
			gl.glColor4f(color1, color2, color3, 1.8f*alpha);
			gl.glDrawArrays(GL11.GL_POINTS, i, 1);
		}

		gl.glPointSize(2.756f*coresize*1.54f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 2.756f*coresize*1.54f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[24]);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core

		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}
	/**
	 * Integer division by 10 folds the draw into bands of ten, so draws 0 to 9 give index 0 and
	 * 170 to 179 give 17. Each hit on exclude costs one recursion level.
	 */
	private int getChooser(int exclude) {
		int x = RandomLibrary.Intervall(rand, 0, 180)/10;

		// draw again until the value differs from exclude
		if (x == exclude) {
			x = getChooser(exclude);
		}
		return x;
	}

	/**
	 * Same banding for music schemes; musicColorsRandom passes the current scheme as exclude, so
	 * consecutive schemes always differ.
	 */
	private int getMusicChooser(int exclude) {
		int x = RandomLibrary.Intervall(rand, 0, 70)/10;
		if (x == exclude) {
			x = getMusicChooser(exclude);
		}
		return x;
	}

	/**
	 * Multicolour halo at a fixed alpha of 0.25, independent of the transparency setting, then a
	 * core pass at alphaCore. All four mixing values are 0 here, where schemes 10 and 18 use 1, so
	 * colour index 1 gives pure blue, 2 also blue and 4 pure red.
	 */
	private void glowingPlasma(GL11 gl) {
		float addRedBlue=0;
		float addRedBlue2=0;
		float addRedBlue3=0;
		float addRedBlue4=0;
		gl.glPointSize(halosize1*11);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*11);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			if (colorNumbers[i] == 0) {
				gl.glColor4f(1.0f, 1.0f, 0.0f, 0.25f);
			}else if (colorNumbers[i] == 1) {
				gl.glColor4f(addRedBlue, addRedBlue3, 1.0f, 0.25f);

			}else if (colorNumbers[i] == 2) {
				gl.glColor4f(addRedBlue2, 0f, 1.0f, 0.25f);

			}else if (colorNumbers[i] == 3) {
				gl.glColor4f(1.0f, 1.0f, 1.0f, 0.25f);

			}else if (colorNumbers[i] == 4) {
				gl.glColor4f(1.0f, 0.0f, addRedBlue4, 0.25f);

			}else if (colorNumbers[i] == 5) {
				gl.glColor4f(0.0f, 0.0f, 1.0f, 0.25f);

			}else if (colorNumbers[i] == 6) {
				gl.glColor4f(1.0f, 0.65f, 0.0f, 0.25f);

			}else if (colorNumbers[i] == 7) {
				gl.glColor4f(1.0f, 0.0f, 0.0f, 0.25f);

			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
			gl.glDrawArrays(GL11.GL_POINTS, i, 1);
		}//dark yellow core and reddish
		// Core size 2.756*1.75, about 4.82 times coresize, coloured from colorNumbers3 on
		// textures[11].
		gl.glPointSize(2.756f*coresize*1.75f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, 2.756f*coresize*1.75f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			if (colorNumbers3[i] == 0) {
				gl.glColor4f(1.0f, 1.0f, 0.0f, alphaCore);
			}else if (colorNumbers3[i] == 1) {
				gl.glColor4f(addRedBlue, addRedBlue3, 1.0f, alphaCore);

			}else if (colorNumbers3[i] == 2) {
				gl.glColor4f(addRedBlue2, 0f, 1.0f, alphaCore);
			}else if (colorNumbers3[i] == 3) {
				gl.glColor4f(1.0f, 1.0f, 1.0f, alphaCore);
			}else if (colorNumbers3[i] == 4) {
				gl.glColor4f(1.0f, 0.0f, addRedBlue4, alphaCore);
			}else if (colorNumbers3[i] == 5) {
				gl.glColor4f(0.0f, 0.0f, 1.0f, alphaCore);
			}else if (colorNumbers3[i] == 6) {
				gl.glColor4f(1.0f, 0.65f, 0.0f, alphaCore);
			}else if (colorNumbers3[i] == 7) {
				gl.glColor4f(1.0f, 0.0f, 0.0f, alphaCore);
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
			gl.glDrawArrays(GL11.GL_POINTS, i, 1);
		}
	}

	/**
	 * The tables are sized from SettingsHandlerMG.vertices at construction, and the draw loops
	 * index them up to that same count, so the vertex count must not grow while this renderer is
	 * in use.
	 */
	private void iniTextureNumbers() {
		textureNumbers0 = new int[SettingsHandlerMG.vertices];
		textureNumbers2 = new int[SettingsHandlerMG.vertices];
		textureNumbers3 = new int[SettingsHandlerMG.vertices];
		colorNumbers = new int[SettingsHandlerMG.vertices];
		colorNumbers2 = new int[SettingsHandlerMG.vertices];
		colorNumbers3 = new int[SettingsHandlerMG.vertices];
		for (int i = 0; i < SettingsHandlerMG.vertices; i++) {
			// Dividing each draw by 10 yields bands that feed the branch sets of the draw methods:
			// six textures for textureNumbers0 and 2, eleven for textureNumbers3 and eight colours
			// for the colorNumbers tables.
			textureNumbers0[i] = RandomLibrary.Intervall(rand, 0, 60) / 10;
			textureNumbers2[i] = RandomLibrary.Intervall(rand, 0, 60) / 10;
			textureNumbers3[i] = RandomLibrary.Intervall(rand, 0, 110) / 10;

			colorNumbers[i] = RandomLibrary.Intervall(rand, 0, 80) / 10;
			colorNumbers2[i] = RandomLibrary.Intervall(rand, 0, 80) / 10;
			colorNumbers3[i] = RandomLibrary.Intervall(rand, 0, 80) / 10;

		}
	}

	/**
	 * Caches the shape arrays, sets the morph targets and per-vertex tables and builds the direct
	 * buffers; it runs from the constructor and needs no GL context.
	 */
	private final void initialize() {
	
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
		
		// Three floats per vertex; each shape array and thepositions9, which sizes vertexBufferLT,
		// must hold at least this many floats for the morph loop and the put in morphPositions.
		morphedPositions = new float[SettingsHandlerMG.vertices * 3]; 
		ByteBuffer vbb = ByteBuffer.allocateDirect(thepositions9.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		vertexBufferLT = vbb.asFloatBuffer();
		vertexBufferLT.put(thepositions9);
		vertexBufferLT.position(0);

		// In video mode the random picks still run, so chooser1 and chooser2 hold values for later
		// random picks, but the targets are then replaced by pictures 1 and 0; with morphcount at
		// 0 the cloud first shows picture 0.
		if (video){
			positionsM1 = chooseShape1();
			positionsM2 = chooseShape2();
			positionsM1=chooseShapePic(1);
			positionsM2=chooseShapePic(0);
		} else {
		positionsM1 = chooseShape1();
		positionsM2 = chooseShape2();
		}
		// 100 steps per leg: at one call per frame a leg takes 100 frames, plus one frame that
		// swaps the hidden shape.
		morphLength = 100;
		mlInv = 1f/morphLength;
		iniTextureNumbers();

		// Sets up the point texels that drawLT uses as the texcoord array for the star passes.
		createPointTexture(850.0f, 0); // Texture for Points
		// Two spheres of slightly different radius; the second uses the detailed texture variant
		// with detail 84, and its texels and indices are the ones left in the shared fields.
		vertexBufferB = createSphereBackground(4850.0f, 0);
		vertexBufferB2 = createSphereBackground(4860.0f, 84);

		// Scheme 6, lots2, is the starting music colour scheme.
		musicChooser = 6;
		this.change = false;
	}

	/**
	 * Per-band gains, each a factor times 0.016: band 0 gives 0.012464 and band 3 gives 0.041824,
	 * so an rms of 20 in band 3 yields a component of about 0.84.
	 */
	private void initnormalizers() {
		normalizers[0] = 0.779f * 0.016f;
		normalizers[1] = 0.631f * 0.016f;
		normalizers[2] = 0.933f * 0.016f;
		normalizers[3] = 2.614f * 0.016f;
		normalizers[4] = 2.24f * 0.016f;
	}

	/**
	 * Blue follows the band level; green comes from the previous red, and red then flips to its
	 * complement, so successive calls alternate red between r and 1 - r. Red 0.2 gives green 0.464
	 * and red 0.8; the next call gives green 0.866 and red 0.2.
	 */
	private void lots(int i) {
		blue = normalizers[i] * rms[i];
		green = 0.33f + red * 0.67f;
		red = 1.0f - red;
	}

	/**
	 * Like lots, but red becomes 1 - blue, so red and blue sum to 1 while green follows the
	 * previous red; band 0 at rms 40 gives blue 0.49856 and red 0.50144.
	 */
	private void lots2(int i) {
		blue = normalizers[i] * rms[i];
		green = 0.33f + red * 0.67f;
		red = 1.0f - blue;
	}
	/**
	 * Writes a linear blend of the two targets, weight morphcount/100 for positionsM1 and the rest
	 * for positionsM2, then moves the counter one step. At either end the target whose weight is
	 * now 0 is replaced, so the swap is not visible and the next leg blends toward the new shape.
	 */
	private void morphPositions() {

	
		for (int i = 0; i < this.morphedPositions.length ; i++) {
			// Example: M1 component 10, M2 component 30 and morphcount 25 give 25*10*0.01 +
			// 75*30*0.01 = 2.5 + 22.5 = 25.
			morphedPositions[i] = morphcount * positionsM1[i] * mlInv + (morphLength - morphcount) * positionsM2[i] * mlInv;
		}

		if (down) {
			if (morphcount > 0) {
				morphcount--;
			}else {
				// The counter is advanced before use, so video mode goes on with
				// chooseShapePic(2), 3 and so on up to 28, after which random shapes take over;
				// starting from picture 0, the cloud alternates between thepositions4 and the
				// even-numbered pictures.
				if (video&&this.shapeFixedCounter<28){
					shapeFixedCounter++;
				  positionsM1= chooseShapePic(shapeFixedCounter);
				} else {
				positionsM1 = chooseShape1();
				}
				down = false;
			}
		} else {
			if (morphcount < morphLength) {
				morphcount++;
			} else {
				if (video&&this.shapeFixedCounter<28){
				  shapeFixedCounter++;
				  positionsM2= chooseShapePic(shapeFixedCounter);
				} else {
				positionsM2 = chooseShape2();
				}
				down = true;
			}
		}
		// Overwrites the buffer from position 0, where the previous rewind left it, and rewinds
		// again so GL reads from the first vertex.
		vertexBufferLT.put(morphedPositions);
		vertexBufferLT.position(0);
		}

	/**
	 * Draws the cluster in two passes through colorVisualizer: a halo at alphaHalo on
	 * textures[15], then a core at alphaCore on textures[43], each with its own point size. The
	 * colours come from paintStarCluster.
	 */
	private void musicColors(GL11 gl) {
		// musiccolor 60 selects the default (-1)
		int tempColor;
		if (SettingsHandlerMG.musiccolor == 60) {
			tempColor = -1;
		}else {
			tempColor = SettingsHandlerMG.musiccolor;
		}
		gl.glPointSize(halosize1*15);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*15);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[15]);
		if (this.colorVisualizer != null) {
			this.colorVisualizer.paintStarCluster(gl, this.alphaHalo, SettingsHandlerMG.vertices, tempColor, 7, false);
		}

		gl.glPointSize(coresize*8);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize*8);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[43]);
		if (this.colorVisualizer != null) {
			this.colorVisualizer.paintStarCluster(gl, this.alphaCore, SettingsHandlerMG.vertices, tempColor, 7, false);
		}
	}

	/**
	 * Applies the active music scheme to band i. A pending change first draws a new scheme that
	 * differs from the last one and clears the flag, so one change yields exactly one switch.
	 */
	private void musicColorsRandom(int i) {
		if(change) {
			musicChooser = getMusicChooser(oldmusicChooser);
			oldmusicChooser = musicChooser;
			change = false;
		}
		
		// Schemes 0 to 6 map to the colour functions below, each writing red, green and blue from
		// band i.
		switch (musicChooser) {
		case 0:
			yellowToBlue(i);
			break;
		case 1:
			greenToPurple(i);
			break;
		case 2:
			lots(i);
			break;
		case 3:
			//Kinda nice
			yellowToRed(i);
			break;
		case 4:
			redToBlue(i);
			break;
		case 5:
			//Nice
			greenToRed(i);
			break;
		case 6:
			//Nice
			lots2(i);
			break;
		}
	}

	/**
	 * While changeCounter is below nine the scheme comes from videoColorChooser[changeCounter],
	 * and the random pick is only recorded; after that musicColorsRandom decides. The change flag
	 * is cleared here first, so the fallback call draws no second scheme for the same change.
	 */
	private void musicColorsVideo(int i) {
		if(change) {
			musicChooser = getMusicChooser(oldmusicChooser);
			oldmusicChooser = musicChooser;
			change = false;
		
		}
		if (changeCounter<videoColorChooser.length){
		switch (this.videoColorChooser[changeCounter]) {
		case 0:
			yellowToBlue(i);
			break;
		case 1:
			greenToPurple(i);
			break;
		case 2:
			lots(i);
			break;
		case 3:
			//Kinda nice
			yellowToRed(i);
			break;
		case 4:
			redToBlue(i);
			break;
		case 5:
			//Nice
			greenToRed(i);
			break;
		case 6:
			//Nice
			lots2(i);
			break;

		}

	} else {
		musicColorsRandom(i);
	}
}
	
	/**
	 * Two single-call passes: a wide halo at 15*halosize1 on textures[2], then a core of about
	 * 5.24 times coresize on textures[11].
	 */
	private void mysticalPurple(GL11 gl) {
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //glowingRed
		gl.glPointSize(halosize1*15);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*15);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[2]);
		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core color
		gl.glPointSize(coresize*2.756f*1.9f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize*2.756f*1.9f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[11]);
		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}

	/**
	 * Alphas for the music path; only core and halo are set, and alphaExtraHalo keeps its previous
	 * value. A transparency setting of 2 gives core 0.18 and halo 0.05.
	 */
	private void setAlphasMusic() {
		/*
		 * For AlphasMusic
		 */

		this.alphaCore = 0.09f*SettingsHandlerMG.ttransparensAdjuster;
		this.alphaHalo = 0.025f*SettingsHandlerMG.ttransparensAdjuster;
	}

	/**
	 * The starColor groups must match the layer layouts in colorsNoMusic. In the middle group only
	 * 19 draws an extra-halo layer, with the alpha of 16, whose layers it shares.
	 */
	private void setAlphasNoMusic() {
		/*
		 * For AlphasNoMusic
		 */
		if (SettingsHandlerMG.starColor == 16 || SettingsHandlerMG.starColor == 25 || SettingsHandlerMG.starColor == 49 || SettingsHandlerMG.starColor == 26
				|| SettingsHandlerMG.starColor == 18 || SettingsHandlerMG.starColor == 21 || SettingsHandlerMG.starColor == 30 
				|| SettingsHandlerMG.starColor == 31 || SettingsHandlerMG.starColor==33 || SettingsHandlerMG.starColor==34
				|| SettingsHandlerMG.starColor==35){
			// Brighter halo, dimmer core: with ttransparensAdjuster 2, core 0.126, extra halo
			// 0.077 and halo 0.07.
			this.alphaCore = 0.063f * SettingsHandlerMG.ttransparensAdjuster;
			this.alphaExtraHalo = 0.0385f * SettingsHandlerMG.ttransparensAdjuster;
			this.alphaHalo = 0.035f * SettingsHandlerMG.ttransparensAdjuster;
		}else if (SettingsHandlerMG.starColor == 45 || SettingsHandlerMG.starColor == 44 
				|| SettingsHandlerMG.starColor == 15 || SettingsHandlerMG.starColor == 29 || SettingsHandlerMG.starColor == 27 
				|| SettingsHandlerMG.starColor == 19 || SettingsHandlerMG.starColor == 20 ){
			// Middle group: core 0.09, extra halo 0.0385 and halo 0.025 per unit of the
			// transparency setting.
			this.alphaCore = 0.09f * SettingsHandlerMG.ttransparensAdjuster;
			this.alphaExtraHalo = 0.0385f * SettingsHandlerMG.ttransparensAdjuster;
			this.alphaHalo = 0.025f * SettingsHandlerMG.ttransparensAdjuster;
		}else{
			// Every other starColor, such as 3, 10, 32, 42 and 53, gets the faintest halo at 0.015
			// per unit and a stronger extra halo at 0.055.
			this.alphaCore = 0.09f * SettingsHandlerMG.ttransparensAdjuster;
			this.alphaExtraHalo = 0.055f * SettingsHandlerMG.ttransparensAdjuster;
			this.alphaHalo = 0.015f * SettingsHandlerMG.ttransparensAdjuster;

		}
	}

	/**
	 * Halo at 14*halosize1 on textures[13], then core at 7.5*coresize on textures[28], one draw
	 * call each.
	 */
	private void shiningOrange(GL11 gl) {

		gl.glPointSize(halosize1*14);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, halosize1*14);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaHalo); //background Yellow
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[13]);
		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);

		gl.glPointSize(coresize*7.5f);
		gl.glPointParameterf(GL11.GL_POINT_SIZE_MAX, coresize*7.5f);
		gl.glPointParameterfv(GL11.GL_POINT_DISTANCE_ATTENUATION, spriteDistAtt, 0);
		gl.glColor4f(1.0f, 1.0f, 1.0f, alphaCore); //core color

		gl.glBindTexture(GL10.GL_TEXTURE_2D, ShapeCreater.textures[28]);
		gl.glDrawArrays(GL11.GL_POINTS, 0, SettingsHandlerMG.vertices);
	}

	/**
	 * Per-frame entry point. Angles are degrees for glRotatef and scale with backgroundSpeed; at
	 * speed 1, angle gains 0.107 per frame, so a full turn takes about 3364 frames.
	 */
	public void drawLT(GL10 gl) {
			angle += 0.107*SettingsHandlerMG.backgroundSpeed;
		mangle -= 0.112*SettingsHandlerMG.backgroundSpeed;
		mangle2 -= 0.092*SettingsHandlerMG.backgroundSpeed;
		mangle3 -= 0.04*SettingsHandlerMG.backgroundSpeed;
		
		// Recomputed every frame, so a changed starColor or transparency setting shows on the next
		// frame.
		setAlphasNoMusic();
		
		((GL11) gl).glEnable(GL10.GL_TEXTURE_2D);
		((GL11) gl).glEnable(GL11.GL_POINT_SPRITE_OES);
		((GL11) gl).glEnableClientState(GL11.GL_POINT_SIZE_ARRAY_BUFFER_BINDING_OES);
		((GL11) gl).glEnableClientState(GL10.GL_VERTEX_ARRAY);
		((GL11) gl).glTexEnvf(GL11.GL_POINT_SPRITE_OES, GL11.GL_COORD_REPLACE_OES, GL10.GL_TRUE);

		// Morphs before any draw call, so all layers of this frame read the same blended
		// positions.
		morphPositions();

		((GL11) gl).glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferLT);
		// clouds later points the texcoord array at the sphere texels; this call restores the
		// point texels at the start of each frame.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBufferPoint);
		((GL11) gl).glTranslatef(xplace, 0f, zplace);
				// sizeAdjust 0 scales sizes by spriteCorrection: pointSizeAdjuster 20 on a 1080 by
				// 1920 surface gives halosize about 28.8, and halosize1 to halosize4 about 9.2,
				// 35.3, 57.4 and 114.8.
				if (SettingsHandlerMG.sizeAdjust == 0) {
					this.halosize = SettingsHandlerMG.pointSizeAdjuster*this.spriteCorrection;
					this.coresize = SettingsHandlerMG.pointSizeCore*this.spriteCorrection;
				}else {
					this.halosize = SettingsHandlerMG.pointSizeAdjuster;
					this.coresize = SettingsHandlerMG.pointSizeCore;
				}
		this.halosize1 = 0.318f*halosize;
		this.halosize2 = 1.223f*halosize;
		this.halosize3 = 1.990f*halosize;
		this.halosize4 = 3.980f*halosize;
		
		((GL11) gl).glPointParameterf(GL11.GL_POINT_FADE_THRESHOLD_SIZE, 0f);
		((GL11) gl).glPointParameterf(GL11.GL_POINT_SIZE_MIN, 0.001f);
		// Star layers come first; with depth testing off, the spheres are then drawn over what the
		// stars left.
		colorsNoMusic(gl); // Colors without music
		if (SettingsHandlerMG.background != 7) {
			clouds(gl);
		}
		((GL11) gl).glDisableClientState(GL10.GL_VERTEX_ARRAY);
		((GL11) gl).glDisable(GL11.GL_POINT_SPRITE_OES);
		((GL11) gl).glDisableClientState(GL11.GL_POINT_SIZE_ARRAY_BUFFER_BINDING_OES);
		((GL11) gl).glDisable(GL10.GL_TEXTURE_2D);
	}

	/**
	 * Red rises with the band at 70 percent, green falls by the same amount and blue stays 1; band
	 * 3 at rms 20 gives red about 0.585 and green 0.415.
	 */
	public void greenToPurple(int i) {
		/*
		 * greenToPurple
		 */
		red = normalizers[i] *rms[i]*0.7f;
		green = 1.0f - red;
		blue = 1.0f;
	}
	/**
	 * Blue is off; green rises with the band at 70 percent and red takes the rest, so red plus
	 * green is always 1.
	 */
	public void greenToRed(int i){
		blue=0;
		green = normalizers[i]*rms[i] * .7f;
		red = 1.0f - green;
	}
	/**
	 * Blue rises with the band at 85 percent, green is 0 and red takes the rest; band 0 at rms 40
	 * gives blue about 0.424 and red 0.576.
	 */
	public void redToBlue(int i) {
		/*
		 * redToBlue
		 */
		blue = normalizers[i]*rms[i]  *0.85f;
		green = 0.0f;
		red = 1.0f - blue;
	}
	/**
	 * Red moves 0.33 of the way toward 1 on each call, since 0.33 + 0.67r equals r + 0.33(1 - r);
	 * from 0 it goes 0.33, 0.551 and 0.699, so over repeated calls red settles near 1. Green
	 * follows the band and blue is its complement.
	 */
	private void yellowToRed(int i){
		red = 0.33f+red*0.67f;
		green = normalizers[i]*rms[i]  ;
		blue = 1.0f - green;
	}
	/**
	 * Red follows the band at 70 percent, green comes from that new red, and blue is red's
	 * complement; red 0.5 gives green 0.665 and blue 0.5.
	 */
	public void yellowToBlue(int i) {
		/*
		 * yellowToBlue
		 * 
		 */
		red = normalizers[i] * rms[i] * 0.7f;
		green = 0.33f + red * 0.67f;
		blue = 1.0f - red;
	}
}
