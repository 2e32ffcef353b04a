package com.facebook.ads;

/**
 * Stand-in for the Audience Network settings. Ads load unless a test has called setLoadError, after
 * which every load fails with that error.
 */
public class AdSettings {

    static AdError loadError;

    /**
     * Does nothing here; the SDK records the hash so that device gets test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }

    public static void setLoadError(AdError error) {
        loadError = error;
    }
}
