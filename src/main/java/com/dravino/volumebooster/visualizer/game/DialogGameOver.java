/*
 * GameActivity shows this dialog when a game ends. The constructor builds the window, binds the
 * views, fills in both scores and starts loading a native ad. The ad listener gets this dialog,
 * and the static getNativeAd and showAd let code outside the class reach the ad and put its views
 * into adsView. The buttons restart through the activity's setupViews, finish the activity, or
 * share the score kept in score.
 */
package com.dravino.volumebooster.visualizer.game;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.R;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.AppEventsLogger;

import unnamed.GameOverAdListener;

/**
 * Shows the finished game's score and the best score with a native ad; restarts the game, leaves
 * it or shares the score.
 */
public class DialogGameOver extends Dialog {

    @BindView(R.id.game_score)
    public TextView gameScore;

    @BindView(R.id.game_best_score)
    public TextView gameBestScore;

    @BindView(R.id.ads_view)
    public LinearLayout adsView;

    public AppEventsLogger analytics;

    private final GameActivity activity;
    private final int score;
    private NativeAd nativeAd;

    public DialogGameOver(GameActivity activity, int score, long bestScore) {
        super(activity);
        this.activity = activity;
        this.score = score;
        // requestWindowFeature must come before setContentView, and ButterKnife.bind needs the
        // content view set, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_game_over);
        // Back presses and outside touches can't close the dialog, so the player leaves it only
        // through its three buttons.
        setCancelable(false);
        ButterKnife.bind(this);
        analytics = AppEventsLogger.newLogger(activity);

        gameScore.setText(String.valueOf(score));
        gameBestScore.setText(String.valueOf(bestScore));

        nativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new GameOverAdListener(this));
        nativeAd.loadAd();
    }

    public static NativeAd getNativeAd(DialogGameOver dialog) {
        return dialog.nativeAd;
    }

    public static void showAd(DialogGameOver dialog, NativeAd nativeAd) {
        // The ad layout is inflated without attaching; removeAllViews then clears any earlier ad
        // so adsView shows exactly one.
        View adView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.layout_game_over_ad, dialog.adsView, false);
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdTitle());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBody());
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), (ImageView) adView.findViewById(R.id.native_ad_icon));
        dialog.adsView.removeAllViews();
        dialog.adsView.addView(adView);
        // Registering the inflated view lets taps anywhere on it reach the ad.
        nativeAd.registerViewForInteraction(adView);
    }

    @OnClick(R.id.btn_start)
    public void restartGame() {
        // setupViews resets the size to 2 and the score to 0, rebuilds the grid and starts a new
        // timer.
        dismiss();
        activity.setupViews();
    }

    @OnClick(R.id.btn_close)
    public void closeGame() {
        dismiss();
        activity.finish();
    }

    @OnClick(R.id.btn_share)
    public void shareGameResult() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getContext().getString(R.string.game_share_text, score));
        activity.startActivity(Intent.createChooser(intent, getContext().getString(R.string.game_share)));
    }
}
