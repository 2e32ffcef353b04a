/*
 * Ad callbacks for the game-over dialog that log click, load-success and error analytics events
 * and show the loaded ad.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.game.DialogGameOver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class GameOverAdListener implements AdListener {

    final DialogGameOver dialog;

    public GameOverAdListener(DialogGameOver dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdClicked(Ad ad) {
        try {
            dialog.analytics.logEvent("FB_NT_GAME_OVER_CLICK_AD");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Identity check: a load callback for any ad other than the dialog's current native ad is
        // ignored.
        if (DialogGameOver.getNativeAd(dialog) == ad) {
            // Exceptions from logging or showing are printed and swallowed, so they do not
            // propagate out of the callback.
            try {
                dialog.analytics.logEvent("FB_NT_GAME_OVER_SUCCESS_AD");
                DialogGameOver.showAd(dialog, DialogGameOver.getNativeAd(dialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError loadAdError) {
        dialog.analytics.logEvent("FB_NT_GAME_OVER_ERROR_AD");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
