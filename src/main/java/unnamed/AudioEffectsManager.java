/*
 * Holds one process-wide set of equalizer, virtualizer and bass-boost effects on an audio session,
 * and exposes the equalizer's band count, level range, band levels and center frequencies as plain
 * ints. Call init before the getters return real values, and call release when done. After release
 * the fields still hold the released effects, so init must run again before any other call.
 */
package unnamed;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;

public class AudioEffectsManager {

    public static String AUTOSTART_KEY = "autostart";
    /**
     * Created on the first getInstance call, without synchronization.
     */
    private static AudioEffectsManager instance;

    private Equalizer equalizer;
    private Virtualizer virtualizer;
    private BassBoost bassBoost;


    /**
     * Set true only after all three effects were created in init; release sets it back to false.
     */
    private Boolean initialized = false;

    public static AudioEffectsManager getInstance() {
        if (instance == null) {
            instance = new AudioEffectsManager();
        }
        return instance;
    }

    /**
     * An effect that init could not create stays null; the calls on it then do nothing or give 0,
     * so a device without an equalizer shows no bands.
     */
    public int getBandLevel(int band) {
        if (equalizer == null) return 0;
        // Band index and level are narrowed to short for the Equalizer API, which takes levels in
        // millibels.
        return equalizer.getBandLevel((short) band);
    }

    public void setBandLevel(int band, int level) {
        if (equalizer == null) return;
        equalizer.setBandLevel((short) band, (short) level);
    }

    public void init(Integer session) {
        try {

            // A null session becomes 0, which the audio effect API treats as the global output
            // mix.
            if (session == null) {
                session = 0;
            }

            // Priority 100 for each effect. If one constructor throws, the effects created before
            // it stay assigned and initialized stays false. For example, a failing Virtualizer
            // leaves a working equalizer and whatever bassBoost held before.
            equalizer = new Equalizer(100, session);
            virtualizer = new Virtualizer(100, session);
            bassBoost = new BassBoost(100, session);

            initialized = true;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setEnabled(boolean on) {
        if (equalizer == null) return;
        equalizer.setEnabled(on);
    }

    public int getCenterFreq(int band) {
        if (equalizer == null) return 0;
        return equalizer.getCenterFreq((short) band);
    }

    public void release() {
        if (equalizer != null) equalizer.release();
        if (virtualizer != null) virtualizer.release();
        if (bassBoost != null) bassBoost.release();
        initialized = false;
    }

    public int getNumberOfBands() {
        if (equalizer == null) return 0;
        return equalizer.getNumberOfBands();
    }

    public int getMinBandLevel() {
        if (equalizer == null) return 0;
        // getBandLevelRange returns {min, max} in millibels, so index 0 is the lowest level a band
        // accepts and index 1 the highest.
        return equalizer.getBandLevelRange()[0];
    }

    public int getMaxBandLevel() {
        if (equalizer == null) return 0;
        return equalizer.getBandLevelRange()[1];
    }


}
