/*
 * Turns spectrum data into drawing colors for a point cloud rendered with OpenGL ES.
 * renderBaseMidTreble fills 25 band magnitudes in rms from an FFTData and may raise the change
 * flag. A paint method then splits the vertex range into 25 equal runs, lets a scheme method turn
 * band j's magnitude times its normalizer into red, green and blue, and issues glColor4f and
 * glDrawArrays for that run. Schemes share the red/green/blue fields and the drifting factor
 * fields, so each frame's result depends on earlier calls. The change flag and oldmusicChooser
 * carry the rotating scheme choice from frame to frame.
 */
package lib.visualizer;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class ColorVisualizer3ds {

	private Random rand;

	private int changeLimit;
	private double times = 0;

	private float red = 0f;
	private float green = 0f;
	private float blue = 0f;
	/**
	 * Counts renderBaseMidTreble calls since the last scheme switch; checkForChange needs it above
	 * 100 before it allows another switch.
	 */
	private int rcounter = 0;
	/**
	 * Direction flags for the triangle-wave oscillators, where true means rising. dirR1 and dirB1
	 * are toggled both by changeColorsNoMusicDB and by changeColorsSlowly, so those two
	 * oscillators affect each other's direction.
	 */
	boolean dirR1 = false, dirR11 = true, dirG1 = true, dirG11 = false, dirB1 = true, dirB11 = true,
			dirR2 = true, dirG2 = false, dirB2 = true,
			dirR3 = true, dirG3 = true, dirB3 = false, dirR4 = true, dirG4 = false, dirB4 = true,
			dirR5 = false, dirG5 = true, dirB5 = true;
	
	/**
	 * Drifting multipliers moved by changeColorsSlowly and read by the "slowly" schemes.
	 */
	float redFactor=0.5f;
	float greenFactor= 0.8f;
	float blueFactor=0.1f;
	/**
	 * Blend floor for the slowly schemes: staticColor + (1-staticColor)*x maps x in [0,1] onto
	 * [staticColor,1]. At 0 the color equals x.
	 */
	private float staticColor =0f;
	
	float colIncr1 = 0.018f;

	private float[] normalizers;
	private int equalizerSteps = 25;
	/**
	 * Band magnitudes for the 25 runs, rewritten on every renderBaseMidTreble call. getRms hands
	 * out this same array.
	 */
	private float[] rms;
	private float[] top;
	private double averageBass;
	private double averageMid;
	private double averageTreble;
	private double totalB;
	private double totalM;
	private double totalT;
	/**
	 * Set by checkForChange and cleared once a new scheme index has been drawn. Being public,
	 * callers can also force a switch.
	 */
	public boolean change = true;
	private float rmsAlfa;
	private float spriteCorrection;
	private int oldmusicChooser;
	private int numberOfColors;
	float[] deepBass;
	float[] lightBass;
	float[] lightTreble;
	float[] hiTreble;
	float[] mid;
	private int musicChooser =4;
	private float oldrms1;
	private float oldrms2;
	
	private boolean silent =false;

	/**
	 * This is the constructor.
	 * Passed to it is a Rand, a value to control when the instances change color, and 
	 * number of colors used.
	 */
	public ColorVisualizer3ds(Random r, int changeLimit, int colorsNum) {

		this.rand = r;
		this.changeLimit = changeLimit;
		this.numberOfColors =  colorsNum;
		// All five palettes start at black. rms, top and the normalizers must exist before any
		// render or paint call indexes them by band.
		rms = new float[equalizerSteps];
		top = new float[equalizerSteps];
		deepBass = new float[3];
		lightBass = new float[3];
		lightTreble = new float[3];
		hiTreble = new float[3];
		mid = new float[3];
		
	
		initnormalizers();
	}

/**
 * Clamps each channel into [0,1]. Only the slowly, pulsing and redAndBlue schemes call it; the
 * other schemes pass their raw products straight to glColor4f.
 */
private void adjust(){
	if (blue <0) blue=0;
	if (red <0) red=0;
	if (green <0) green=0;
	if (blue >1) blue=1;
	if (red > 1) red=1;
	if (green >1) green=1;
}	
/**
 * Moves each deepBass channel by colIncr1 times its rate, reversing at the edges. Example: rate
 * 0.5 gives a step of 0.009, so the value rises until the next step would pass 1, then falls until
 * it would reach 0 or below. Starting at 0 with dirR1 false, the first call only flips the flag.
 */
private void changeColorsNoMusicDB(float r, float g, float b){
	float rr = colIncr1 * r;
	float gg = colIncr1 * g;
	float bb = colIncr1 * b;
	
	if (dirR1)
		if (deepBass[0] < 1 - rr) {
			deepBass[0] += (rr);
		} else
			dirR1 = false;
	else if (deepBass[0] > rr)
		deepBass[0] -= (rr);
	else {
		dirR1 = true;
	}

	if (dirG11)
		if (deepBass[1] < 1 - gg) {
			deepBass[1] += (gg);
		} else
			dirG11 = false;
	else if (deepBass[1] > gg)
		deepBass[1] -= (gg);
	else {
		dirG11 = true;
	}

	if (dirB1)
		if (deepBass[2] < 1 - bb) {
			deepBass[2] += (bb);
		} else
			dirB1 = false;
	else if (deepBass[2] > bb)
		deepBass[2] -= (bb);
	else {
		dirB1 = true;
	}
}

/**
 * Same triangle-wave stepping as the deepBass version, applied to hiTreble with its own flags
 * dirR5, dirG5 and dirB5.
 */
private void changeColorsNoMusicHT(float r, float g, float b){
	float rr = colIncr1 * r;
	float gg = colIncr1 * g;
	float bb = colIncr1 * b;
	if (dirR5)
		if (hiTreble[0] < 1 - rr) {
			hiTreble[0] += (rr);
		} else
			dirR5 = false;
	else if (hiTreble[0] > rr)
		hiTreble[0] -= (rr);
	else {
		dirR5 = true;
	}

	if (dirG5)
		if (hiTreble[1] < 1 - gg) {
			hiTreble[1] += (gg);
		} else
			dirG5 = false;
	else if (hiTreble[1] > gg)
		hiTreble[1] -= (gg);
	else
		{dirG5 = true;}
	

	if (dirB5)
		if (hiTreble[2] < 1 - bb) {
			hiTreble[2] += bb;
		} else
			dirB5 = false;
	else if (hiTreble[2] > bb)
		hiTreble[2] -= (bb);
	else
		{dirB5 = true;}

		
}

/**
 * Triangle-wave stepping for the lightBass palette, using the dirR2, dirG2 and dirB2 flags.
 */
private void changeColorsNoMusicLB(float r, float g, float b){
	float rr = colIncr1 * r;
	float gg = colIncr1 * g;
	float bb = colIncr1 * b;
	if (dirR2)
		if (lightBass[0] < 1 - rr) {
			lightBass[0] += (rr);
		} else
			dirR2 = false;
	else if (lightBass[0] > rr)
		lightBass[0] -= (rr);
	else {
		dirR2 = true;
	}

	if (dirG2)
		if (lightBass[1] < 1 - gg) {
			lightBass[1] += (gg);
		} else
			dirG2 = false;
	else if (lightBass[1] > gg)
		lightBass[1] -= (gg);
	else {
		dirG2 = true;
	}

	if (dirB2)
		if (lightBass[2] < 1 - bb) {
			lightBass[2] += bb;
		} else
			dirB2 = false;
	else if (lightBass[2] > bb)
		lightBass[2] -= (bb);
	else {
		dirB2 = true;
	}
}


/**
 * Triangle-wave stepping for the lightTreble palette, using the dirR4, dirG4 and dirB4 flags.
 */
private void changeColorsNoMusicLT(float r, float g, float b){
	float rr = colIncr1 * r;
	float gg = colIncr1 * g;
	float bb = colIncr1 * b;
	if (dirR4)
		if (lightTreble[0] < 1 - rr) {
			lightTreble[0] += (rr);
		} else
			dirR4 = false;
	else if (lightTreble[0] > rr)
		lightTreble[0] -= (rr);
	else {
		dirR4 = true;
	}

	if (dirG4)
		if (lightTreble[1] < 1 - gg) {
			lightTreble[1] += (gg);
		} else
			dirG4 = false;
	else if (lightTreble[1] > gg)
		lightTreble[1] -= (gg);
	else
		{dirG4 = true;}
	

	if (dirB4)
		if (lightTreble[2] < 1 - bb) {
			lightTreble[2] += bb;
		} else
			dirB4 = false;
	else if (lightTreble[2] > bb)
		lightTreble[2] -= (bb);
	else
		{dirB4 = true;}

		
}

/**
 * Triangle-wave stepping for the mid palette, using the dirR3, dirG3 and dirB3 flags.
 */
private void changeColorsNoMusicM(float r, float g, float b){
	float rr = colIncr1 * r;
	float gg = colIncr1 * g;
	float bb = colIncr1 * b;
	if (dirR3)
		if (mid[0] < 1 - rr) {
			mid[0] += (rr);
		} else
			dirR3 = false;
	else if (mid[0] > rr)
		mid[0] -= (rr);
	else {
		dirR3 = true;
	}

	if (dirG3)
		if (mid[1] < 1 - gg) {
			mid[1] += (gg);
		} else
			dirG3 = false;
	else if (mid[1] > gg)
		mid[1] -= (gg);
	else
		{dirG3 = true;}
	

	if (dirB3)
		if (mid[2] < 1 - bb) {
			mid[2] += bb;
		} else
			dirB3 = false;
	else if (mid[2] > bb)
		mid[2] -= (bb);
	else
		{dirB3 = true;}

		
}



/**
 * Drifts redFactor, greenFactor and blueFactor between their min and max. The test comes before
 * the add, so a factor can pass its max by up to one step. Example: rate 0.49 gives steps of
 * 0.00882 toward max 2.
 */
private void changeColorsSlowly(float redRate, float greenRate, float blueRate, float redMax, 
		float redMin, float greenMax, float greenMin, float blueMax, float blueMin){
	
	float rr = 0.018f * redRate;
	float gg = 0.018f * greenRate;
	float bb = 0.018f * blueRate;
	
	if (dirR1)
		if (redFactor < redMax) {
			redFactor += (rr);
		} else
			dirR1 = false;
	else if (redFactor > redMin)
		redFactor -= (rr);
	else {
		dirR1 = true;
	}

	if (dirG1)
		if (greenFactor < greenMax) {
			greenFactor += (gg);
		} else
			dirG1 = false;
	else if (greenFactor > greenMin)
		greenFactor -= (gg);
	else {
		dirG1 = true;
	}

	if (dirB1)
		if (blueFactor < blueMax) {
			blueFactor += (bb);
		} else
			dirB1 = false;
	else if (blueFactor > blueMin)
		blueFactor -= (bb);
	else {
		dirB1 = true;
	}
}



	private void checkForChange(float rms) {
		// Fires only after more than 100 frames. Resetting rcounter here means the remaining bands
		// in the same loop cannot fire again that frame.
		if (rms > changeLimit && rcounter>100)
		
			{change = true;
			rcounter = 0;}
	}

	private int getMusicChooser4( int notInThis) {
		// The draw is integer-divided by 10 to pick a scheme index, so 27 gives 2. A result equal
		// to notInThis retries recursively, so the same scheme is never picked twice in a row.
		int chooser = RandomLibrary.Intervall(rand, 0, 40);
		chooser = chooser/10;
		if(chooser==notInThis) return getMusicChooser4(notInThis);
		return chooser;	}
	
	private int getMusicChooser6(int notInThis) {
		int chooser = RandomLibrary.Intervall(rand, 0, 60);
		chooser = chooser/10;
		if(chooser==notInThis) return getMusicChooser6(notInThis);
		return chooser;
	}
	private int getMusicChooser7(int notInThis) {
		int chooser = RandomLibrary.Intervall(rand, 0, 70);
		chooser = chooser/10;
		if(chooser==notInThis) return getMusicChooser7(notInThis);
		return chooser;
	}

	/**
	 * Per-band scale factors in five groups of five bands each. Example: band 0 uses 0.016*0.779 ≈
	 * 0.012464, so a magnitude of 40 becomes about 0.4986.
	 */
	private void initnormalizers() {
		normalizers = new float[equalizerSteps];

		normalizers[0] = 0.016f * 0.779f;
		normalizers[1] = 0.016f * 0.779f;
		normalizers[2] = 0.016f * 0.779f;
		normalizers[3] = 0.016f * 0.779f;
		normalizers[4] = 0.016f * 0.779f;
				
		normalizers[5] = 0.016f * 0.631f;
		normalizers[6] = 0.016f * 0.631f;
		normalizers[7] = 0.016f * 0.631f;
		normalizers[8] = 0.016f * 0.631f;
		normalizers[9] = 0.016f * 0.631f;

		normalizers[10] = 0.016f * 0.933f;
		normalizers[11] = 0.016f * 0.933f;
		normalizers[12] = 0.016f * 0.933f;
		normalizers[13] = 0.016f * 0.933f;
		normalizers[14] = 0.016f * 0.933f;

		normalizers[15] = 2.614f * 0.016f;
		normalizers[16] = 2.614f * 0.016f;
		normalizers[17] = 2.614f * 0.016f;
		normalizers[18] = 2.614f * 0.016f;
		normalizers[19] = 2.614f * 0.016f;

		normalizers[20] = 0.016f * 2.240f;
		normalizers[21] = 0.016f * 2.240f;
		normalizers[22] = 0.016f * 2.240f;
		normalizers[23] = 0.016f * 2.240f;
		normalizers[24] = 0.016f * 2.240f;
		



	}

	/**
	 * green is computed from the previous red before red is flipped. red alternates between two
	 * values, for example 0.2 → 0.8 → 0.2.
	 */
	private void lots(int j) {
		blue = rms[j] * normalizers[j];
		green = 0.33f + red*0.67f;
		red = 1 - red;


	}
	
	private void lots2(int j) {
		blue = rms[j] * normalizers[j];
		green = 0.33f + red*0.67f;
		red = 1 - blue;


	}

	
	/**
	 * Sums squared pairs at positions 2j and 2j+1 over the inclusive bin range from..to and
	 * returns the square root. With bytes null the sum stays 0, so the result is 0.
	 */
	private float magnitudeInPartOfSpectrum(FFTData fft,int from, int to) {
		float rms = 0;
		int j;
		float r, im;
		if (fft.bytes != null) {

			for (j = from; j <= to; j++) {
				r = fft.bytes[j * 2];

				im = fft.bytes[j * 2 + 1];

				rms += (r * r + im * im);

			}

		}

		
		return (float) Math.sqrt(rms);
	}
	
	/**
	 * Advances all five no-music palettes by one step each, each with its own rate triple, so the
	 * channels drift out of phase.
	 */
	private void noMusic() {
changeColorsNoMusicDB(0.5f,0.7f,0.35f);
changeColorsNoMusicLB(0.7f,0.35f,0.5f);
changeColorsNoMusicM(0.35f,0.5f,0.7f);
changeColorsNoMusicLT(0.42f,0.59f,0.48f);
changeColorsNoMusicHT(0.32f,0.49f,0.38f);
	
	}

	
	private void pulsingRed(int j) {
		// Uses only the lower limits of 0 for the factors, with ceilings of 2. Values above 1
		// after scaling are cut back by adjust.
		changeColorsSlowly(0.49f,0.63f,0.43f,2f,0,2f,0,2f,0);
		 red = staticColor + (1-staticColor)* blueFactor*normalizers[j] *rms[j];
		blue = staticColor + (1-staticColor)* 0.5f;
		green =staticColor + (1-staticColor)* redFactor * (1 - normalizers[j] * rms[j]);
		adjust();

	}

	private void redAndBlue(int j) {
		changeColorsSlowly(0.49f,0.63f,0.43f,2f,0,2f,0,2f,0);
		red = staticColor + (1-staticColor)* redFactor * (1 - normalizers[j] * rms[j]);
		 blue = staticColor + (1-staticColor)*blueFactor*normalizers[j] * rms[j];
		  green = staticColor + (1-staticColor)*0.5f;
		  adjust();
	}

	private void slowly7(int j) {
		changeColorsSlowly(0.49f,0.63f,0.43f,2f,0,2f,0,2f,0);
		red = staticColor + (1-staticColor)* 0.5f;	
		 blue = staticColor + (1-staticColor)* blueFactor*normalizers[j] * rms[j];
		  green = staticColor + (1-staticColor)* redFactor * (1 - normalizers[j] * rms[j]);
		adjust();
	}
	
	private void slowlyBlue(int j) {
		changeColorsSlowly(0.59f,0.43f,0.33f,2f,0,2f,0,2f,0);
		 blue = staticColor + (1-staticColor)* blueFactor*normalizers[j] * rms[j];
		  green = staticColor + (1-staticColor)*(1 - normalizers[j] * rms[j]);
		  red = staticColor + (1-staticColor)* redFactor * (1 - normalizers[j] * rms[j]);
		adjust();
	}

	private void slowlyGreen(int j) {
		changeColorsSlowly(0.49f,0.63f,0.43f,2f,0,2f,0,2f,0);
		 green = staticColor + (1-staticColor)*blueFactor*normalizers[j] * rms[j];
		 blue = staticColor + (1-staticColor)*(1 - normalizers[j] * rms[j]);
		  red = staticColor + (1-staticColor)* redFactor * (1 - normalizers[j] * rms[j]);
		adjust();
	}
	
	private void slowlyRandoms(int j) {
		// Keeps its scheme until checkForChange raises change, then picks among the six slowly
		// schemes, excluding the previous one.
		if(change){musicChooser = getMusicChooser6(oldmusicChooser);
		change=false;
		}
		oldmusicChooser =musicChooser;
		switch (musicChooser) {

		case 0:
		slowlyBlue(j);
			
			
			break;

		case 1:
			slowlyGreen(j);
			break;

		case 2:
			slowlyRed(j);
			
			break;

			
		case 3:
			pulsingRed(j);
			
			break;

		case 4:slowly7(j);
			break;
			
		case 5:
			redAndBlue(j);

		
		}
	}
	
	private void slowlyRed(int j) {
		changeColorsSlowly(0.49f,0.63f,0.43f,2f,0,2f,0,2f,0);
		 red = staticColor + (1-staticColor)* blueFactor*normalizers[j] * rms[j];
		  blue = staticColor + (1-staticColor)*(1 - normalizers[j] * rms[j]);
		 green = staticColor + (1-staticColor)* redFactor * (1 - normalizers[j] * rms[j]);
		adjust();
	}

	private void yellowToRed(int j) {
		// Depends on the previous red. Repeated calls push it toward 1, for example 0 → 0.33 →
		// 0.5511.
		red = 0.33f + red*0.67f;
		green = rms[j] * normalizers[j];
		blue =1 -  green;
	}
	
	public void changingMusicColors(int j) {
		
		// When numberOfColors is none of 4, 6 or 7, the choice stays as it was but change is still
		// cleared.
		if(change){
			if(numberOfColors==4)	musicChooser = getMusicChooser4(oldmusicChooser);
			else if(numberOfColors==6) 	musicChooser = getMusicChooser6(oldmusicChooser);
			else if(numberOfColors==7) 	{musicChooser = getMusicChooser7(oldmusicChooser);
			}
			change=false;
			
				 oldmusicChooser =musicChooser;
		}

		// An index without a case leaves red, green and blue as the previous call set them.
		if(numberOfColors==6||numberOfColors==7){
		switch (musicChooser) {

		case 0:
			yellowToBlue(j);
			
			
			break;

		case 1:
			greenToPurple(j);
			break;

		case 2:
			lots(j);

			break;

		case 3:
		yellowToRed(j);

			break;

		case 4:
			redToBlue(j);

			
			break;

		case 5:greenToRed(j);
			break;

	case 6: lots2(j);
			
			break;
		
		}
		}
		
		else if(numberOfColors==4){
// Index 4 can be the initial musicChooser, before any change has happened.
switch (musicChooser) {

			
		case 1:
			yellowToRed(j);

			break;

				
		case 0:
			lots(j);
			
			
			break;

		case 3:
			greenToRed(j);
			break;

		case 2:redToBlue(j);

		
			break;

		case 4: lots2(j);
			
			break;
		}

}
	}

	/**
	 * Returns the internal array itself, so the caller sees every later update made by
	 * renderBaseMidTreble.
	 */
	public float[] getRms() {
		return rms;
	}



	public void greenToPurple(int j) {
		red = rms[j] * normalizers[j] * 0.7f;
		green = 1 - red;
		blue = 1;
	}

	public void greenToRed(int j) {
		blue = 0;
		green = rms[j] * normalizers[j] * 0.7f ;
		red = 1 - green ;
	}
	
	/**
	 * For no music, this paints the cluster with the color values
	 * which have been calculated by "noMusic()" method.
	 * sprites is the number of vertices to draw, split into equalizerSteps parts;
	 * i selects the color scheme.
	 */
	public void paintNoMusic(final GL11 gl, float alpha, int sprites, int i) {
		// Palettes advance once per frame, not once per run.
		noMusic();
		// Integer division leaves any remainder undrawn. Example: 110 sprites gives a step of 4,
		// and the loop stops at j == 25 after offset 96, so vertices 100–109 are not drawn. With
		// fewer than 25 sprites the step is 0, and only the j limit ends the loop.
		int step = sprites / equalizerSteps;
		int j = 0;


		for (int offset = 0; offset < sprites; offset += step) {
			// The scheme call here only updates red, green, blue and the drifting factors. Drawing
			// uses the palette arrays instead.
			if (i == 93)
				slowlyBlue(j);
			else if (i == 94)
				slowlyGreen(j);
			else if (i == 95)
				slowlyRed(j);
			else if (i == 96)
				pulsingRed(j);
			else if (i == 97)
				slowly7(j);
			else if (i == 98)
				redAndBlue(j);
			else if (i == 99)
				slowlyRandoms(j);
			else if (i > 0)
				sameMusicColorsForEachCluster(j, i);
			else changingMusicColors(j);
			
			// Only runs 0–4 get a palette color. For later runs no case matches, so the GL current
			// color stays at the hiTreble color set for run 4.
			switch(j){
			case 0:   gl.glColor4f(deepBass[0],deepBass[1],deepBass[2], alpha);
			break;
			
			case 1:   gl.glColor4f(lightBass[0],lightBass[1],lightBass[2], alpha);
			break;
			
			case 2:   gl.glColor4f(mid[0],mid[1],mid[2], alpha);
			break;
			case 3:   gl.glColor4f(lightTreble[0],lightTreble[1],lightTreble[2], alpha);
			break;
			case 4:   gl.glColor4f(hiTreble[0],hiTreble[1],hiTreble[2], alpha);
			break;
					
			}

			// Each run draws step points starting at offset.
			gl.glDrawArrays(GL10.GL_POINTS, offset, step);

			j++;
			if (j == equalizerSteps)
				break;
		}

	}

	/**
	 * This paints the cluster with the color values which
	 * have been calculated by the selected color scheme.
	 * sprites is the number of vertices to draw, split into equalizerSteps parts;
	 * i selects the color scheme.
	 */
public void paintStarCluster(final GL11 gl,float alpha,int sprites,int i){
		
		// Same run layout and remainder handling as paintNoMusic, except that each run is drawn in
		// the color the scheme just computed.
		int step = sprites / equalizerSteps;
		
		int j = 0;
		for (int offset = 0; offset < sprites; offset += step) {
			if (i == 93)
				slowlyBlue(j);
			else if (i == 94)
				slowlyGreen(j);
			else if (i == 95)
				slowlyRed(j);
			else if (i == 96)
				pulsingRed(j);
			else if (i == 97)
				slowly7(j);
			else if (i == 98)
				redAndBlue(j);
			else if (i == 99)
				slowlyRandoms(j);
			else if (i > 0)
				sameMusicColorsForEachCluster(j, i);
			else changingMusicColors(j);
					
			gl.glColor4f(red,green,blue, alpha);
						gl.glDrawArrays(GL10.GL_POINTS, offset, step);

			j++;
			if (j == equalizerSteps)
				break;
		
		}
	}
	
	public void redToBlue(int j) {
		blue = rms[j] * normalizers[j] * 0.85f ;
		green = 0;
		red = 1 - blue;
	}

	
	
	/**
	 * For every call to render(), the FFT.bytes is passed in for 
	 * processing to give the rms values for Bass,
	 * Mids, and Treble, which will be the values used 
	 * to set/control the color values.
	 */
	public void renderBaseMidTreble(FFTData fft) {
		// Counts the frame toward checkForChange's 100-frame wait.
		rcounter++;
		 // Bands 1–4 reuse band 0's value. Ranges are inclusive and neighbouring bands share an
		 // edge bin; for example 2..3 and 3..4 both read bin 3. The last band reads up to position
		 // 969, so bytes needs at least 970 entries.
		 rms[0] = magnitudeInPartOfSpectrum(fft, 1, 2);
		 rms[1] = rms[0];
		 rms[2] = rms[0];
		 rms[3] = rms[0];
		 rms[4] = rms[0];
		rms[5] = magnitudeInPartOfSpectrum(fft, 2, 3);
		rms[6] = magnitudeInPartOfSpectrum(fft, 3, 4);
		rms[7] = magnitudeInPartOfSpectrum(fft, 4, 5);
		rms[8] = magnitudeInPartOfSpectrum(fft, 5, 7);
		rms[9] = magnitudeInPartOfSpectrum(fft, 7, 9);

		rms[10] = magnitudeInPartOfSpectrum(fft, 10,17);
		rms[11] = magnitudeInPartOfSpectrum(fft, 17,24);
		rms[12] = magnitudeInPartOfSpectrum(fft, 24,31);
		rms[13] = magnitudeInPartOfSpectrum(fft, 31,39);
		rms[14] = magnitudeInPartOfSpectrum(fft, 39,49);

		rms[15] = magnitudeInPartOfSpectrum(fft, 49,59);
		rms[16] = magnitudeInPartOfSpectrum(fft, 59,71);
		rms[17] = magnitudeInPartOfSpectrum(fft, 71, 85);
		rms[18] = magnitudeInPartOfSpectrum(fft, 85, 100);
		rms[19] = magnitudeInPartOfSpectrum(fft,100, 120);

		rms[20] = magnitudeInPartOfSpectrum(fft, 120,160);
		rms[21] = magnitudeInPartOfSpectrum(fft, 160,210);
		rms[22] = magnitudeInPartOfSpectrum(fft, 210, 290);
		rms[23] = magnitudeInPartOfSpectrum(fft, 290, 380);
		rms[24] = magnitudeInPartOfSpectrum(fft, 380, 484);
		
		// Any single band above changeLimit can trigger a scheme switch.
		for (int i = 0;i < 25;i++){
			checkForChange(rms[i]);
		}


	}

	public void sameMusicColorsForEachCluster(int j, int k) {
		
		// k picks the scheme directly, with no rotation. The values 66, 67 and 68 select alternate
		// mappings, and a k with no case leaves the colors unchanged.
		if(numberOfColors==6||numberOfColors==7){
		switch (k) {

		case 0:
			yellowToBlue(j);
			
			
			break;

		case 1:
			greenToPurple(j);
			break;

		case 2:
			lots(j);

			break;

		case 3:
		yellowToRed(j);

			break;

		case 4:
			redToBlue(j);

			
			break;

		case 5:greenToRed(j);
			break;

		case 6: lots2(j);
			
			break;
			
		}
		
				}
		
		else if(numberOfColors==66){
			
		switch (k) {

		case 0: 
			yellowToBlue(j);
		break;

		case 1:
			lots2(j);
		break;

		case 2:
			lots2(j);

	break;

		case 3:yellowToRed(j);
		break;

		case 4:
			redToBlue(j);

				
		break;

		case 5:lots2(j);
		break;
			
		}
		
				}
		
		else if(numberOfColors==67){
			
			// Every k maps to lots2 in this variant.
			lots2(j);
		
				}
		
		else if(numberOfColors==68){
			
			switch (k) {

			case 0: 
				 yellowToBlue( j);
			break;

			case 1:
				 lots(j);
			break;

			case 2:
				 yellowToRed(j);

		break;

			case 3:redToBlue(j);
			break;

			case 4:
				 greenToRed(j);

					
			break;

			case 5:lots2(j);
			break;
			
		case 6: yellowToRed(j);
				
		break;
				
			}
			
					}

		
		else if(numberOfColors==4){
	// Index order here matches changingMusicColors' four-color table.
	switch (k) {

		
	case 0:
		lots(j);
		
		
		break;
	case 1:
		yellowToRed(j);

		break;

		

	case 2: redToBlue(j);

	
		break;

	case 3:
		greenToRed(j);
		break;

	case 4: lots2(j);
		
		break;
	}

}
	}

	

	

public void setSilent(boolean silent) {
	this.silent = silent;
}


public void yellowToBlue(int j) {
		red = rms[j] * normalizers[j] * 0.7f;
		green = 0.33f + red*0.67f;
		blue = 1 -  red;
	}


}
