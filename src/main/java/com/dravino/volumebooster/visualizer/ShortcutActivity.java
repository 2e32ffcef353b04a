/*
 * setupViews starts three timed things at once: the boost animation after 500 ms through
 * BoostAnimationRunnable, the native ad load whose callbacks come to this activity, and a Timer
 * whose ShortcutFinishTask fires after 8000 ms. The animator set and the volume checks are exposed
 * as static methods that take the activity, so code outside the class can reach them. The ad
 * layout is filled and shown only once the ad has loaded.
 */
package com.dravino.volumebooster.visualizer;

import android.animation.AnimatorSet;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.Timer;

import unnamed.BoostAnimationRunnable;
import unnamed.ShortcutFinishTask;

/**
 * Opened from the home-screen shortcut: plays the boost animation, raises every stream to its
 * maximum, shows a native ad and closes itself.
 */
public class ShortcutActivity extends BaseActivity implements AdListener {

    @BindView(R.id.native_ad_icon)
    public ImageView mNativeAdIcon;
    @BindView(R.id.native_ad_title)
    public TextView mNativeAdTitle;
    @BindView(R.id.native_ad_body)
    public TextView mNativeAdBody;
    @BindView(R.id.native_ad_media)
    public MediaView mNativeAdMedia;
    @BindView(R.id.native_ad_call_to_action)
    public TextView mNativeAdCallToAction;
    @BindView(R.id.layout_ads)
    public View mAdView;
    @BindView(R.id.ad_choices_container)
    public LinearLayout mNativeAdChoice;
    @BindView(R.id.layout_root)
    public View mLayoutRoot;
    @BindView(R.id.layout_anim)
    public RelativeLayout layoutAnim;
    @BindView(R.id.mRelativeLayout)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.boost_iv)
    public ImageView mBoost;
    @BindView(R.id.boost_iv_btn)
    public ImageView mViewBorder;
    @BindView(R.id.boost_light_iv)
    public ImageView mBoostLight;
    @BindView(R.id.text_success)
    public View mTextBoostSuccess;
    @BindView(R.id.text_no_boost)
    public TextView mTextNoBoost;

    /**
     * Created once with the activity; getAnimatorSet hands out this same instance.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    private NativeAd nativeAd;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_shortcut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void setupViews() {
        // This Handler is made in onCreate on the main thread, so the runnable runs there after
        // 500 ms with the activity in hand.
        new Handler().postDelayed(new BoostAnimationRunnable(this), 500);
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
        // The animation takes about 6.5 s; the result and the ad stay a little while after it.
        Timer timer = new Timer();
        // A Timer runs its task on its own background thread, not the main thread, after 8000 ms;
        // the task is given the timer as well.
        timer.schedule(new ShortcutFinishTask(this, timer), 8000);
    }

    @OnClick(R.id.btn_close)
    public void doClose() {
        finish();
    }

    public static AnimatorSet getAnimatorSet(ShortcutActivity activity) {
        return activity.animatorSet;
    }

    /**
     * Checks the five streams of FragmentAutoBooster.STREAMS in order and returns false at the
     * first one below its maximum, e.g. music at 10 of 15; true only when every one is at its
     * maximum.
     */
    public static boolean isVolumeMaxed(ShortcutActivity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        for (int stream : FragmentAutoBooster.STREAMS) {
            if (audioManager.getStreamVolume(stream) < audioManager.getStreamMaxVolume(stream)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets each of the same five streams to its own maximum; flags 0 leave out the system volume
     * panel and sound.
     */
    public static void setAllVolumesMax(ShortcutActivity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        for (int stream : FragmentAutoBooster.STREAMS) {
            audioManager.setStreamVolume(stream, audioManager.getStreamMaxVolume(stream), 0);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads from the field rather than the callback argument; the listener is set only on this
        // ad, so both are the same one.
        mNativeAdTitle.setText(nativeAd.getAdTitle());
        mNativeAdBody.setText(nativeAd.getAdBody());
        mNativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), mNativeAdIcon);
        mNativeAdMedia.setNativeAd(nativeAd);
        mNativeAdChoice.addView(new AdChoicesView(this, nativeAd, true));
        // Registering makes taps on the whole ad layout go to the ad.
        nativeAd.registerViewForInteraction(mAdView);
        // Shown last so the layout appears only once it is filled.
        mAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Load errors are ignored: the ad layout keeps the visibility the layout file gives it, and
     * the timer still fires.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
