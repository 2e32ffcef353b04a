/*
 * Listens to a native ad from the Facebook ads SDK on the result screen. Each ad click logs
 * "FB_NT_RESULT_CLICK_AD" through the activity's analytics. Errors, loads and impressions have no
 * effect.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.ResultActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class ResultAdListener implements AdListener {

    final ResultActivity activity;

    public ResultAdListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad,
                        AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        this.activity.analytics.logEvent("FB_NT_RESULT_CLICK_AD");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
