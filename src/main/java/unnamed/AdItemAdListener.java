/*
 * Implements the com.facebook.ads AdListener callbacks for load errors, loads, clicks and logged
 * impressions; every body is empty, so each event arrives and changes nothing.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.adapter.AdAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class AdItemAdListener implements AdListener {

    final AdAdapter adapter;

    public AdItemAdListener(AdAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
