/*
 * Turns FFT spectrum bytes into per-band RGB colours and draws the particle clusters for each band
 * with OpenGL ES. renderBaseMidTreble fills rms with one magnitude per band and raises the shared
 * change flag when a band is loud enough. paintStarCluster then splits the vertex range into
 * equalizerSteps clusters, runs one palette method per band to write the shared red/green/blue
 * fields, sets that colour and draws the cluster as points. Several palettes read the red left by
 * the previous call, so colours carry over from cluster to cluster and from frame to frame.
 * paintNoMusic instead cycles five band colours that never look at the audio. rms starts at zero,
 * so palettes only react to sound once renderBaseMidTreble has run.
 */
package lib.visualizer;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Calculates colours for Adaptive Particle Visualizer
 */
public class ColorVisualizerCosmos {
	
	/**
	 * One magnitude per band, filled by renderBaseMidTreble and read by every palette as
	 * normalizers[j]*rms[j].
	 */
	private float[] rms;
	private float[] top;
	float[] deepBass;
	float[] lightBass;
	float[] lightTreble;
	float[] hiTreble;
	float[] mid;
	
	/**
	 * Current colour, written by whichever palette ran last and sent to glColor4f in
	 * paintStarCluster; a palette that reads red sees this leftover value.
	 */
	private float red, green, blue;
	/**
	 * Multipliers that changeColorsSlowly moves between a minimum and a maximum on each call; the
	 * slowly palettes, pulsingRed, purpleAndGreen and orangeBlueAndCyan scale their channels by
	 * them.
	 */
	float redFactor = 0.5f, greenFactor = 0.8f, blueFactor = 0.1f;
	
	/**
	 * At 0 the term staticColor + (1-staticColor)*x reduces to x, so palettes using it output the
	 * plain factor products.
	 */
	private float staticColor = 0f;

	private double times=0;
	/**
	 * Starting palette index, used until the first change; in bestOf, 4 maps to yellowToRed.
	 */
	private int musicChooser = 4;
	private int oldmusicChooser =0;
	/**
	 * Counts renderBaseMidTreble calls since the last palette switch; checkForChange only allows a
	 * switch after more than 100.
	 */
	private int rcounter =0;
	private int numberOfColors;

	/**
	 * Set by checkForChange and cleared by the first chooser that consumes it, so every later
	 * cluster in the same frame keeps the same palette.
	 */
	public boolean change=true;
	
	/**
	 * Base step for the no-music colour walk; each channel moves by this times its own multiplier
	 * per call.
	 */
	float colIncrBase = 0.018f;
	
	private float rmsAlfa;
	private float spriteCorrection;
	
	/**
	 * Per-band scale that maps a raw band magnitude to a 0..1 colour range, one entry per band.
	 */
	private float[] normalizers;
	
	/**
	 * Current direction (true = rising) for each bouncing channel; each group of three belongs to
	 * one walk, so the walks never share a direction.
	 */
	boolean dirR1=false,dirG1=true,dirB1=true,dirR2=true,dirG2=false,dirB2=true,dirR3=true,dirG3=true,dirB3=false,dirR4=true,dirG4=false,dirB4=true,dirR5=false,dirG5=true,dirB5=true;
	boolean dirR11=true,dirG11=false,dirB11=true;
	
	private double aB, aM, aT, totalB, totalM, totalT;	
	private Random rand;
	
	private float oldrms1,oldrms2;
	/**
	 * Band magnitude that counts as loud enough to switch palette, compared against float
	 * magnitudes in checkForChange.
	 */
	private int changeLimit;
	private int equalizerSteps;
	
	

	
	/**
	 * equalizerSteps fixes the array sizes and which normaliser table is built; rand drives the
	 * palette choice.
	 */
	public ColorVisualizerCosmos(Random rand, int changeLimit, int equalizerSteps) {
		this.rand = rand;
		this.changeLimit = changeLimit;
		this.equalizerSteps = equalizerSteps;
		rms = new float[this.equalizerSteps];
		top = new float[this.equalizerSteps];
		deepBass = new float[]{0f,0f,0f};
		lightBass = new float[]{0f,0f,0f};
		lightTreble = new float[]{0f,0f,0f};
		hiTreble = new float[]{0f,0f,0f};
		mid = new float[]{0f,0f,0f};
		//sets color normalisers here:
		if (this.equalizerSteps == 5)
		{
			initnormalizers5();
		}
		else
		{
			// Any count other than 5 gets the 25-entry table, which writes indexes 0 to 24, so it
			// needs at least 25 bands.
			initnormalizers25();
		}

	}

	/**
	 * Clamps each channel to 0..1; the slowly palettes call it because their factors can reach 2.
	 */
	private void adjust() {
		if(blue<0)
			blue = 0;
		if(red<0)
			red = 0;
		if(green<0)
			green = 0;
		if(blue>1)
			blue = 1;
		if(red>1)
			red = 1;
		if(green>1)
			green = 1;
	}

	private void bestOf(int j) {
	
		// Draws a new palette only once per raised change flag and clears the flag, so the other
		// clusters reuse the choice.
		if (change) {
			musicChooser = getMusicChooser7(oldmusicChooser);
			change = false;
		}
		oldmusicChooser= musicChooser;
		switch (musicChooser)
		{

		case 0:
			slowlyBlueYellowAndGreen(j);
			break;
		case 1: 
			orangeBlueAndCyan(j);
			break;				
		case 2:
			yellowToBlue(j);
			break;
		case 3:
			redToBlue(j);
			break;
		case 4:
			yellowToRed(j);
			break;
		// Indexes 5 and 6 both give lots2.
		case 5:
		case 6:
			lots2(j);
			break;
		}
		
	}
	

	private void changeColorsNoMusicDB(float mulr,float mulg, float mulb)
	{
		// With colIncrBase 0.018 and mulr 0.5, red moves by 0.009 per call.
		float inR = colIncrBase*mulr;
		float inG = colIncrBase*mulg;
		float inB = colIncrBase*mulb;
		if(dirR11)
		{
			// A channel rises only while it is below 1-inR, so it never passes 1; on the call that
			// reaches the limit it flips direction without moving.
			if(deepBass[0]<(1-inR))
				deepBass[0]+=inR;
			else
				dirR11=false;
		}
		else
		{
			// A channel falls only while it is above inR, so it never drops below 0.
			if(deepBass[0]>inR)
				deepBass[0]-=inR;
			else 
				dirR11 = true;
		}
	
		if(dirG11)
		{
			if(deepBass[1]<(1-inG))
				deepBass[1]+=inG;
			else
				dirG11=false;
		}
		else
		{
			if(deepBass[1]>inG)
				deepBass[1]-=inG;
			else 
				dirG11 = true;
		}
		
		if(dirB11)
		{
			if(deepBass[2]<(1-inB))
				deepBass[2]+=inB;
			else
				dirB11=false;
		}
		else
		{
			if(deepBass[2]>inB)
				deepBass[2]-=inB;
			else 
				dirB11 = true;
			
			
		}
	}
	
	private void changeColorsNoMusicHT(float mulr,float mulg, float mulb)
	{
		// Same bounce as the deep-bass walk, applied to hiTreble with its own dirR5/dirG5/dirB5
		// flags.
		float inR = colIncrBase*mulr;
		float inG = colIncrBase*mulg;
		float inB = colIncrBase*mulb;
		if(dirR5)
		{
			if(hiTreble[0]<(1-inR))
				hiTreble[0]+=inR;
			else
				dirR5=false;
		}
		else
		{
			if(hiTreble[0]>inR)
				hiTreble[0]-=inR;
			else 
				dirR5 = true;
		}
	
		if(dirG5)
		{
			if(hiTreble[1]<(1-inG))
				hiTreble[1]+=inG;
			else
				dirG5=false;
		}
		else
		{
			if(hiTreble[1]>inG)
				hiTreble[1]-=inG;
			else 
				dirG5 = true;
		}
		
		if(dirB5)
		{
			if(hiTreble[2]<(1-inB))
				hiTreble[2]+=inB;
			else
				dirB5=false;
		}
		else
		{
			if(hiTreble[2]>inB)
				hiTreble[2]-=inB;
			else 
				dirB5 = true;
			
			
		}
	}
	
	private void changeColorsNoMusicLB(float mulr,float mulg, float mulb)
	{
		// Same bounce applied to lightBass with the dirR2/dirG2/dirB2 flags.
		float inR = colIncrBase*mulr;
		float inG = colIncrBase*mulg;
		float inB = colIncrBase*mulb;
		
		if(dirR2)
		{
			if(lightBass[0]<(1-inR))
				lightBass[0]+=inR;
			else
				dirR2=false;
		}
		else
		{
			if(lightBass[0]>inR)
				lightBass[0]-=inR;
			else 
				dirR2 = true;
		}
	
		if(dirG2)
		{
			if(lightBass[1]<(1-inG))
				lightBass[1]+=inG;
			else
				dirG2=false;
		}
		else
		{
			if(lightBass[1]>inG)
				lightBass[1]-=inG;
			else 
				dirG2 = true;
		}
		
		if(dirB2)
		{
			if(lightBass[2]<(1-inB))
				lightBass[2]+=inB;
			else
				dirB2=false;
		}
		else
		{
			if(lightBass[2]>inB)
				lightBass[2]-=inB;
			else 
				dirB2 = true;
			
			
		}
	}
	
	private void changeColorsNoMusicLT(float mulr,float mulg, float mulb)
	{
		// Same bounce applied to lightTreble with the dirR4/dirG4/dirB4 flags.
		float inR = colIncrBase*mulr;
		float inG = colIncrBase*mulg;
		float inB = colIncrBase*mulb;
		if(dirR4)
		{
			if(lightTreble[0]<(1-inR))
				lightTreble[0]+=inR;
			else
				dirR4=false;
		}
		else
		{
			if(lightTreble[0]>inR)
				lightTreble[0]-=inR;
			else 
				dirR4 = true;
		}
	
		if(dirG4)
		{
			if(lightTreble[1]<(1-inG))
				lightTreble[1]+=inG;
			else
				dirG4=false;
		}
		else
		{
			if(lightTreble[1]>inG)
				lightTreble[1]-=inG;
			else 
				dirG4 = true;
		}
		
		if(dirB4)
		{
			if(lightTreble[2]<(1-inB))
				lightTreble[2]+=inB;
			else
				dirB4=false;
		}
		else
		{
			if(lightTreble[2]>inB)
				lightTreble[2]-=inB;
			else 
				dirB4 = true;
			
			
		}
	}
	
	private void changeColorsNoMusicM(float mulr,float mulg, float mulb) {
		// Same bounce applied to mid with the dirR3/dirG3/dirB3 flags.
		float inR = colIncrBase*mulr;
		float inG = colIncrBase*mulg;
		float inB = colIncrBase*mulb;
		if(dirR3)
		{
			if(mid[0]<(1-inR))
				mid[0]+=inR;
			else
				dirR3=false;
		}
		else
		{
			if(mid[0]>inR)
				mid[0]-=inR;
			else 
				dirR3 = true;
		}
	
		if(dirG3)
		{
			if(mid[1]<(1-inG))
				mid[1]+=inG;
			else
				dirG3=false;
		}
		else
		{
			if(mid[1]>inG)
				mid[1]-=inG;
			else 
				dirG3 = true;
		}
		
		if(dirB3)
		{
			if(mid[2]<(1-inB))
				mid[2]+=inB;
			else
				dirB3=false;
		}
		else
		{
			if(mid[2]>inB)
				mid[2]-=inB;
			else 
				dirB3 = true;
			
			
		}
	
	}
	
	/**
	 * Bounces the three factor values between Min and Max at 0.018 times the given factor per
	 * call. changeColorsNoMusicDB keeps its own dirR11/dirG11/dirB11, so using both leaves each
	 * other's direction alone.
	 */
	private void changeColorsSlowly(float colorFactorR,float colorFactorG,float colorFactorB,float redMax, float redMin, float greenMax, float greenMin, float blueMax, float blueMin) {
		
		// Example: colorFactorR 0.49 gives a step of 0.00882 per call.
		float inR= 0.018f*colorFactorR;
		float inG = 0.018f*colorFactorG;
		float inB = 0.018f*colorFactorB;
		if(dirR1)
		{
			// The check comes before the add, so a factor can pass the bound by up to one step
			// (1.99882 rises to 2.00764, then flips on the next call).
			if(redFactor<redMax)
				redFactor+=inR;
			else
				dirR1=false;
		}
		else
		{
			if(redFactor>redMin)
				redFactor-=inR;
			else 
				dirR1 = true;
		}
	
		if(dirG1)
		{
			if(greenFactor<greenMax)
				greenFactor+=inG;
			else
				dirG1=false;
		}
		else
		{
			if(greenFactor>greenMin)
				greenFactor-=inG;
			else 
				dirG1 = true;
		}
		
		if(dirB1)
		{
			if(blueFactor<blueMax)
				blueFactor+=inB;
			else
				dirB1=false;
		}
		else
		{
			if(blueFactor>blueMin)
				blueFactor-=inB;
			else 
				dirB1 = true;
			
			
		}

	}
	
	private void checkForChange(float rms){
	
		// Needs both a loud band and more than 100 calls since the last switch; resetting rcounter
		// stops the other bands in the same frame from triggering again.
		if(rms>changeLimit && rcounter >100){
			change = true;
			rcounter = 0;
		}


	}
	
	private int getMusicChooser4(int old) {
		// Integer division by 10 groups the drawn value into tens, for example 37 becomes 3.
		int m = RandomLibrary.Intervall(rand, 0, 40)/10;
		if (m==old)
		{
			// Draws again until the result differs from old, so a raised flag always changes the
			// palette.
			m= getMusicChooser4(old);
		}
		return m;
	}
	private int getMusicChooser6(int old) {
		// Same redraw as getMusicChooser4, over the range up to 60.
		int m = RandomLibrary.Intervall(rand, 0, 60)/10;
		if (m==old)
		{
			m= getMusicChooser6(old);
		}
		return m;
	}
	
	/**
	 * Intervall(rand,0,70)/10 picks a value in 0..6. It draws
	 * again until the result differs from old, so the palette always changes. The recursion ends
	 * only if rand can give some other value.
	 */
	private int getMusicChooser7(int old) {
		int m = RandomLibrary.Intervall(rand, 0, 70)/10;
		if (m==old)
		{
			m= getMusicChooser7(old);
		}
		return m;
	}
	
	private void initnormalizers25(){
		
		normalizers = new float[equalizerSteps];
		
		// Bands share a scale in groups of five, 0-4, 5-9, 10-14, 15-19 and 20-24, matching the
		// five factors of the 5-band table.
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
		normalizers[15] = 0.016f * 2.614f;
		normalizers[16] = 0.016f * 2.614f;
		normalizers[17] = 0.016f * 2.614f;
		normalizers[18] = 0.016f * 2.614f;
		normalizers[19] = 0.016f * 2.614f;
		normalizers[20] = 0.016f * 2.24f;
		normalizers[21] = 0.016f * 2.24f;
		normalizers[22] = 0.016f * 2.24f;
		normalizers[23] = 0.016f * 2.24f;
		normalizers[24] = 0.016f * 2.24f;
		
		
	}
	
	private void initnormalizers5(){
		
		normalizers = new float[equalizerSteps];
		
		// Example: band 0 scale is 0.779*0.016 ≈ 0.01246, so a magnitude of 40 gives about 0.50.
		normalizers[0] = 0.779f * 0.016f;
		normalizers[1] = 0.631f * 0.016f;
		normalizers[2] = 0.933f * 0.016f;
		normalizers[3] = 2.614f * 0.016f;
		normalizers[4] = 2.24f * 0.016f;

		
	}
	
	/**
	 * Blue-Yellow-Red
	 */
	private void lots(int j){
		// Blue follows the band level.
		blue = normalizers[j]*rms[j];
		
		// Uses the red left by the previous palette call, so the result depends on call order.
		green = 0.33f + (red*0.67f);
		// Flips the previous red, so successive calls alternate: red 0.2 gives green 0.464 and red
		// 0.8, and the next call gives green 0.866 and red 0.2.
		red = 1 - red;
		

		
	}
	
	/**
	 * Blue-Yellow-Red
	 */
	private void lots2(int j){
		blue = normalizers[j]*rms[j];
		
		green = 0.33f + (red*0.67f);
		// Unlike lots, red comes from the new blue, so loud bands turn from red to blue while
		// green still follows the previous red.
		red = 1 - blue;
		

		
	}
	

		private float magnitudeInPartOfSpectrum(FFTData fftData, int lowerFFTIndex, int higherFFTIndex){
			// Stays 0 when bytes is null, so the method then returns sqrt(0) = 0.
			float magnitude = 0;
			if(fftData.bytes!=null){
				// The range is inclusive at both ends; bin i takes bytes 2i and 2i+1, so bin 484
				// needs at least 970 bytes.
				for(int i=lowerFFTIndex; i<=higherFFTIndex; i++) {
					 byte r = fftData.bytes[i*2];
					 byte im = fftData.bytes[i*2+1];
					 
					 // Squares are taken in int arithmetic before widening to float; a byte pair
					 // of (3,4) adds 9+16 = 25.
					 float dbRe = r*r;
					 float dbIm = im*im;
					 magnitude += (dbRe + dbIm);
				}
				
			}
			
			// Square root of the summed squares across all bins: bins (3,4) and (0,12) give
			// sqrt(169) = 13.
			magnitude = (float) Math.sqrt(magnitude);
			return magnitude;
		}
		
		
	private void noMusic() {
		
		// Advances all five band walks on every call, each with its own speeds so the bands drift
		// apart.
		changeColorsNoMusicDB(0.5f,0.7f,0.35f);
		changeColorsNoMusicLB(0.7f,0.35f,0.5f);
		changeColorsNoMusicM(0.35f,0.5f,0.7f);
		changeColorsNoMusicLT(0.42f,0.59f,0.48f);
		changeColorsNoMusicHT(0.32f,0.49f,0.38f);
		
	}
	
	

	
	private void orangeBlueAndCyan(int j){
		// Bounds 0..2 for every factor, hence the adjust() at the end.
		changeColorsSlowly(0.49f,0.63f,0.43f,2f, 0, 2f, 0, 2f,0);
		// Example with staticColor 0: redFactor 1.0 and band level 0.4 give red 0.6, so louder
		// bands lose red.
		red = staticColor+ (1-staticColor)*redFactor*(1 - normalizers[j]*rms[j]);
		blue = staticColor+ (1-staticColor)*blueFactor*normalizers[j]*rms[j];
		green = staticColor + (1-staticColor)*0.5f;
		adjust();
		
		
	}
	
	
	private void pulsingRed(int j){
		changeColorsSlowly(0.49f,0.63f,0.43f,2f, 0, 2f, 0, 2f,0);
	
		// Same factor motion as orangeBlueAndCyan, but the band-driven term goes to red and the
		// fading term to green, with blue fixed at 0.5.
		red = staticColor+ (1-staticColor)*blueFactor*normalizers[j]*rms[j];
		blue = staticColor + (1-staticColor)*0.5f;
		green = staticColor+ (1-staticColor)*redFactor*(1 - normalizers[j]*rms[j]);
		adjust();
		
		
	}
	
	private void purpleAndGreen(int j){
		changeColorsSlowly(0.49f,0.63f,0.43f,2f, 0, 2f, 0, 2f,0);
	
		// Red is fixed at 0.5 while blue follows the band level and green falls as it rises.
		red =  staticColor + (1-staticColor)*0.5f;
		blue = staticColor+ (1-staticColor)*blueFactor*normalizers[j]*rms[j];
		green = staticColor+ (1-staticColor)*redFactor*(1 - normalizers[j]*rms[j]);
		adjust();
		
		
	}
	
	private void slowlyBlueYellowAndGreen(int j){
		changeColorsSlowly(0.59f,0.43f,0.33f,2f, 0, 2f, 0, 2f,0);
		blue = staticColor+ (1-staticColor)*blueFactor*normalizers[j]*rms[j];
		// Green is not scaled by a factor and falls straight from 1 as the band gets louder.
		green =staticColor+  (1-staticColor)*(1-normalizers[j]*rms[j]);
		red = staticColor+ (1-staticColor)*redFactor*(1 - normalizers[j]*rms[j]);
		adjust();
		
		
	}
	
	private void slowlyGreenAndRed(int j){
		// Slower red and faster green steps than slowlyBlueYellowAndGreen; the band-driven term
		// now goes to green.
		changeColorsSlowly(0.49f,0.63f,0.43f,2f, 0, 2f, 0, 2f,0);
		green = staticColor+ (1-staticColor)*blueFactor*normalizers[j]*rms[j];
		blue =staticColor+  (1-staticColor)*(1-normalizers[j]*rms[j]);
		red =staticColor+  (1-staticColor)*redFactor*(1 - normalizers[j]*rms[j]);
		adjust();
		
		
	}
	
	private void slowlyLightGreenAndRed(int j){
		changeColorsSlowly(0.49f,0.63f,0.43f,2f, 0, 2f, 0, 2f,0);
	
		// Same channel formulas as slowlyGreenAndRed with red and green swapped.
		red = staticColor + (1-staticColor)*blueFactor*normalizers[j]*rms[j];
		blue = staticColor + (1-staticColor)*(1-normalizers[j]*rms[j]);
		green = staticColor + (1-staticColor)*redFactor*(1 - normalizers[j]*rms[j]);
		adjust();
		
		
	}

	private void slowlyRandoms(int j) {
	
		// Same once-per-flag switch as bestOf, but drawing over six palettes through
		// getMusicChooser6.
		if (change) {
			musicChooser = getMusicChooser6(oldmusicChooser);
			change = false;
		}
		oldmusicChooser= musicChooser;
		switch (musicChooser){
		case 0:
			slowlyBlueYellowAndGreen(j);
			break;
		case 1:
			slowlyGreenAndRed(j);
			break;
		case 2:
		
			slowlyLightGreenAndRed(j);
			break;
		case 3:
			pulsingRed(j);
			break;
		case 4:
			purpleAndGreen(j);
			break;
		case 5:
			orangeBlueAndCyan(j);
			break;
		}
	}

	private void yellowToRed(int j){

		// Repeated calls push red toward 1: from 0 it goes 0.33, 0.5511, 0.6992.
		red = (0.33f + (red*0.67f));
		green = normalizers[j]*rms[j];
		// Blue is the complement of the band level, so quiet bands lean blue.
		blue = (1-green);

	}

	
	    /**
	     * radioChooser selects both the chooser range and the mapping table. 68 draws from the
	     * range of 7 and maps through its own table in sameMusicColorsForEachCluster.
	     */
	    public void changingMusicColors(int j, int radioChooser)
	    {
			// The chooser range depends on radioChooser; an unknown value still clears the flag
			// and keeps the old palette index.
			if (change) {
				switch(radioChooser){
				case 7:
					musicChooser = getMusicChooser7(oldmusicChooser);
					break;
				case 68:
					musicChooser = getMusicChooser7(oldmusicChooser);
					break;
				case 4:
					musicChooser = getMusicChooser4(oldmusicChooser);
					break;
				case 6:
					musicChooser = getMusicChooser6(oldmusicChooser);
					break;

				case 66:
					musicChooser = getMusicChooser6(oldmusicChooser);
					break;
				}

				change = false;
				// Recorded only when a switch happens, so the next redraw avoids this index.
				oldmusicChooser= musicChooser;
			}

			// 6 and 7 share one table; with 6 the draws stay within the lower indexes, so lots2 at
			// index 6 may never be reached.
			if(radioChooser == 6 ||radioChooser == 7){
				switch(musicChooser)
				{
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
				case 5:					
					greenToRed(j);
					break;
				case 6:
					lots2(j);
					break;
				}
			}else if(radioChooser==4){
				
				// Five palettes to match the getMusicChooser4 range.
				switch(musicChooser)
				{
				case 0:
					lots(j);
					break;
				case 1:
					yellowToRed(j);
					break;
				case 2:
					redToBlue(j);
					break;
				case 3:	
					greenToRed(j);
					break;
				case 4:
					lots2(j);
					break;
				}
				
			}else if(radioChooser==66){
				
				// Indexes 1, 2 and 5 all give lots2.
				switch(musicChooser)
				{
				case 0:
					yellowToBlue(j);
					break;
				case 1:
					lots2(j);
					break;
				case 2:					
					lots2(j);
					break;
				case 3:
					yellowToRed(j);
					break;
				case 4:
					redToBlue(j);
					break;
				case 5:
					lots2(j);
					break;
				}
			}else if(radioChooser==68){
				// Uses the 68 table in sameMusicColorsForEachCluster, where index 6 repeats
				// yellowToRed.
				sameMusicColorsForEachCluster(j, musicChooser, radioChooser);
			}
	    }

	    
	    
	/**
	 * Returns the field itself, so writes through the result change what the palettes read.
	 */
	public float[] getRms()
	{
		return rms;
	}

	public void greenToPurple(int j){
		// Example: band level 0.5 gives red 0.35, green 0.65 and blue 1.
		red = (normalizers[j]*rms[j])*0.7f;
		green = 1-red;
		blue = 1;
	
	}

	public void greenToRed(int j){
		blue = 0;
		// The 0.7 scale keeps red at 0.3 or more while the level stays at or below 1.
		green = normalizers[j]*rms[j]*0.7f;
		red = 1-green;

	}

	
	/**
	 * Each call advances every band walk once before drawing, so painting all five positions in a
	 * frame moves the colours five steps.
	 */
	public void paintNoMusic(GL11 gl, float alpha, int numVertices, int pos){
		noMusic();
		// A pos outside 0..4 sets no colour and draws with the colour already set in GL.
		switch (pos)
		{
		case 0:
			gl.glColor4f(deepBass[0], deepBass[1], deepBass[2], alpha);
			break;
		case 1:
			gl.glColor4f(lightBass[0], lightBass[1], lightBass[2], alpha);
			break;
		case 2:
			gl.glColor4f(mid[0], mid[1], mid[2], alpha);
			break;
		case 3:
			gl.glColor4f(lightTreble[0], lightTreble[1], lightTreble[2], alpha);
			break;
		case 4:
			gl.glColor4f(hiTreble[0], hiTreble[1], hiTreble[2], alpha);
			break;
		}
		gl.glDrawArrays(GL10.GL_POINTS, 0, numVertices);
			
	}
		
	/**
	 * mChooser selects the palette directly, or -1 hands the choice to changingMusicColors;
	 * sameColor routes it through the radioValue tables instead.
	 */
	public void paintStarCluster(GL11 gl, float alpha, int numVertices, int mChooser, int radioValue, boolean sameColor) {

		int i=0;
		// Integer division drops the remainder: 103 vertices over 5 bands gives width 20, so only
		// 100 vertices are drawn.
		int clusterWidth = numVertices/equalizerSteps;
		// When numVertices is smaller than equalizerSteps the width is 0, and the loop ends only
		// through the band-count break below.
		for(int pointer = 0; pointer < numVertices; pointer+= clusterWidth ){
			if(sameColor){
				// mChooser is used as the table index as given, so the change flag plays no part
				// on this path.
				sameMusicColorsForEachCluster(i,mChooser,radioValue);
			}else{
				switch (mChooser){
				case 96:
					bestOf(i);
					break;
				case 99:
					slowlyRandoms(i);
					break;			
				case 98:
					orangeBlueAndCyan(i);
					break;
				case 97:
					purpleAndGreen(i);
					break;
				case 93:
					slowlyBlueYellowAndGreen(i);
					break;
				case 94:
					slowlyGreenAndRed(i);
					break;
				case 95:
					slowlyLightGreenAndRed(i);
					break;
				case 56:
					greenToPurple(i);
					break;
				case 63:
					greenToRed(i);
					break;
				case 55:
					yellowToBlue(i);
					break;
				case 58:
					yellowToRed(i);
					break;
				case 57:
					lots(i);
					break;
				case 64:
					lots2(i);
					break;
				
				case -1:
					
					// Band i passes through the same chooser; the first band consumes any raised
					// change flag.
					changingMusicColors(i,radioValue);
					break;
					
				case 61:
					redToBlue(i);
					break;
				
				}
			}
			// An unmatched mChooser sets nothing, so the cluster reuses the previous colour.
			gl.glColor4f(red, green, blue, alpha);
			gl.glDrawArrays(GL10.GL_POINTS, pointer, clusterWidth);
			i=i+1;
			// Stops after one cluster per band, which also ends the loop when the width is 0.
			if (i==equalizerSteps){break;}
		}	
	}
	
	public void redToBlue(int j){
		// Example: level 0.5 gives blue 0.425 and red 0.575, with green always 0.
		blue = (normalizers[j]*rms[j])*0.85f;
		green = 0;
		red = 1 - blue;
		
	}
	
	public void renderBaseMidTreble(FFTData fftData) {
		// Counts calls so checkForChange can space palette switches.
		rcounter++;
		if (equalizerSteps==5)
		{
			// Five bands over widening bin ranges: 1-2, 3-9, 10-49, 50-119 and 120-484.
			rms[0] = magnitudeInPartOfSpectrum(fftData, 1, 2);
			checkForChange(rms[0]);
			rms[1] = magnitudeInPartOfSpectrum(fftData, 3, 9);
			checkForChange(rms[1]);
			rms[2] = magnitudeInPartOfSpectrum(fftData, 10, 49);
			checkForChange(rms[2]);
			rms[3] = magnitudeInPartOfSpectrum(fftData, 50, 119);
			checkForChange(rms[3]);
			rms[4] = magnitudeInPartOfSpectrum(fftData,120, 484);
			checkForChange(rms[4]);
		}
		else
		{
        // The first five bands all copy the magnitude of bins 1-2, so those five clusters share
        // one value.
        rms[0] = magnitudeInPartOfSpectrum(fftData, 1, 2);
        rms[1] = rms[0];
        rms[2] = rms[0];
        rms[3] = rms[0];
        rms[4] = rms[0];
        // Neighbouring ranges share their boundary bin, for example bin 2 counts in both rms[0]
        // and rms[5], but rms[9] ends at 9 and rms[10] starts at 10.
        rms[5] = magnitudeInPartOfSpectrum(fftData, 2, 3);
		rms[6] = magnitudeInPartOfSpectrum(fftData, 3, 4);
		rms[7] = magnitudeInPartOfSpectrum(fftData, 4, 5);
		rms[8] = magnitudeInPartOfSpectrum(fftData, 5, 7);
		rms[9] = magnitudeInPartOfSpectrum(fftData, 7, 9);
		rms[10] = magnitudeInPartOfSpectrum(fftData, 10, 17);
		rms[11] = magnitudeInPartOfSpectrum(fftData, 17, 24);
		rms[12] = magnitudeInPartOfSpectrum(fftData, 24, 31);
		rms[13] = magnitudeInPartOfSpectrum(fftData, 31, 39);
		rms[14] = magnitudeInPartOfSpectrum(fftData, 39, 49);
		rms[15] = magnitudeInPartOfSpectrum(fftData, 49, 59);
		rms[16] = magnitudeInPartOfSpectrum(fftData, 59, 71);
		rms[17] = magnitudeInPartOfSpectrum(fftData, 71, 85);
		rms[18] = magnitudeInPartOfSpectrum(fftData, 85, 100);
		rms[19] = magnitudeInPartOfSpectrum(fftData,100, 120);
		rms[20] = magnitudeInPartOfSpectrum(fftData,120, 160);
		rms[21] = magnitudeInPartOfSpectrum(fftData,160, 210);
		rms[22] = magnitudeInPartOfSpectrum(fftData,210, 290);
		rms[23] = magnitudeInPartOfSpectrum(fftData,290, 380);
		rms[24] = magnitudeInPartOfSpectrum(fftData,380, 484);
		// Checks run after all bands are filled; the first loud band resets rcounter, so at most
		// one switch happens per call.
		for(int i = 0; i < 25; i++){
			checkForChange(rms[i]);
		}
		}
	} 
		
	
	
	/**
	 * Maps a palette index to a palette for one band using the table chosen by radioValue; an
	 * unmatched pair leaves the colour unchanged.
	 */
	public void sameMusicColorsForEachCluster(int i, int mChooser, int radioValue) {
		
		if(radioValue == 6 ||radioValue == 7){
			switch(mChooser){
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
					yellowToRed(i);
					break;
				case 4:
					redToBlue(i);
					break;
				case 5:					
					greenToRed(i);
					break;
				case 6:
					lots2(i);
					break;
			}
		}else if(radioValue==68){
			switch(mChooser){
			case 0:
				yellowToBlue(i);
				break;
			case 1:
				lots(i);
				break;
			case 2:
				yellowToRed(i);
				break;
			case 3:
				redToBlue(i);
				break;
			case 4:					
				greenToRed(i);
				break;
			case 5:
				lots2(i);
				break;
			case 6:
				yellowToRed(i);
				break;
			}
		}else if(radioValue==67){
				// 67 ignores mChooser and always uses lots2.
				lots2(i);
		}else if(radioValue==4){
			switch(mChooser){
				case 0:
					lots(i);
					break;
				case 1:
					yellowToRed(i);
					break;
				case 2:
					redToBlue(i);
					break;
				case 3:	
					greenToRed(i);
					break;
				case 4:
					lots2(i);
					break;
			}
		}else if(radioValue==66){
			switch(mChooser){
				case 0:
					yellowToBlue(i);
					break;
				case 1:
					lots2(i);
					break;
				case 2:					
					lots2(i);
					break;
				case 3:
					yellowToRed(i);
					break;
				case 4:
					redToBlue(i);
					break;
				case 5:
					lots2(i);
					break;
			}
		}else if(radioValue==77){
			// 77 uses the factor-driven palettes, so each band call also advances redFactor,
			// greenFactor and blueFactor; indexes 2 and 4 both give orangeBlueAndCyan.
			switch(mChooser){
				case 0:
					slowlyBlueYellowAndGreen(i);
					break;
				case 1:
					slowlyGreenAndRed(i);
					break;
				case 2:					
					orangeBlueAndCyan(i);
					break;
				case 3:
					pulsingRed(i);
					break;
				case 4:
					orangeBlueAndCyan(i);
					break;
				case 5:
					purpleAndGreen(i);
					break;
				case 6:
					lots2(i);
					break;
			}
		}
	}
	
	private boolean silent=false;
	
	public void setSilent(boolean val)
	{
		silent = val;
	}

	public void yellowToBlue(int j){
		
		// Example: level 0.5 gives red 0.35, green 0.5645 and blue 0.65.
		red = (normalizers[j]*rms[j])*0.7f;
		green = 0.33f + (red*0.67f);
		blue = 1 - red;
		
	}


}
