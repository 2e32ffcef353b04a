package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Stand-in for an Audience Network native ad. A load delivers, on the main thread, an ad whose texts
 * name its placement and index, or the error a test set through AdSettings.setLoadError.
 */
public class NativeAd implements Ad {

    private final String placementId;
    private final int index;
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
        this(placementId, 0);
    }

    NativeAd(String placementId, int index) {
        this.placementId = placementId;
        this.index = index;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing is fetched here: the result is posted to the main looper, and onLoggingImpression is
     * never called, unlike the SDK, which reports impressions.
     */
    public void loadAd() {
        final AdError error = AdSettings.loadError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (error == null) {
                    adListener.onAdLoaded(NativeAd.this);
                } else {
                    adListener.onError(NativeAd.this, error);
                }
            }
        });
    }

    public String getAdTitle() {
        return "Ad " + index + " title (" + placementId + ")";
    }

    public String getAdBody() {
        return "Ad " + index + " body (" + placementId + ")";
    }

    public String getAdCallToAction() {
        return "Open ad " + index;
    }

    public Image getAdIcon() {
        return new Image(Color.rgb(255, 152, 0));
    }

    public Image getAdCoverImage() {
        return new Image(Color.rgb(3, 169, 244));
    }

    /**
     * A click on the registered view or on any view inside it reports onAdClicked to the listener.
     */
    public void registerViewForInteraction(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                registerViewForInteraction(((ViewGroup) view).getChildAt(i));
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked(NativeAd.this);
                }
            }
        });
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image != null && imageView != null) {
            imageView.setImageDrawable(new android.graphics.drawable.ColorDrawable(image.color));
        }
    }

    /**
     * An ad image; the stand-in's images are plain colours.
     */
    public static class Image {
        final int color;

        Image(int color) {
            this.color = color;
        }
    }
}
