package com.facebook.ads;

/**
 * Stand-in for the Audience Network error.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No fill");

    /**
     * The code and message are dropped here; the SDK's AdError returns them.
     */
    public AdError(int errorCode, String errorMessage) {
    }
}
