package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Audience Network ads manager: a load makes the requested number of native ads
 * for the placement and reports them on the main thread, or reports the error a test set through
 * AdSettings.setLoadError.
 */
public class NativeAdsManager {

    private final String placementId;
    private final int numAdsRequested;
    private final List<NativeAd> ads = new ArrayList<>();
    private int nextIndex;
    private Listener listener;

    /**
     * The context is ignored here, whereas the real manager uses it to request ads.
     */
    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        final AdError error = AdSettings.loadError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ads.clear();
                nextIndex = 0;
                if (error == null) {
                    for (int i = 0; i < numAdsRequested; i++) {
                        ads.add(new NativeAd(placementId, i));
                    }
                }
                if (listener == null) {
                    return;
                }
                if (error == null) {
                    listener.onAdsLoaded();
                } else {
                    listener.onAdError(error);
                }
            }
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    /**
     * Hands out the loaded ads in turn.
     */
    public NativeAd nextNativeAd() {
        return ads.get(nextIndex++);
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
