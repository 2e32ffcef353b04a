/*
 * Binds native ads from a list into RecyclerView rows, building on the base native ad list
 * adapter. The constructor records the screen size, and each bind fills an AdViewHolder from a
 * NativeAd. The base class's untyped hooks are narrowed here by casting to AdViewHolder and
 * NativeAd before they reach the typed methods.
 */
package com.dravino.volumebooster.visualizer.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;

import com.dravino.volumebooster.visualizer.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import java.util.List;

import unnamed.AdItemAdListener;
import unnamed.NativeAdListAdapter;

public class AdAdapter extends NativeAdListAdapter {

    /**
     * Display size in pixels, read once in the constructor and used to size the media view.
     */
    private Point screenSize;

    public AdAdapter(Context context, List list) {
        super(context, list);
        // The context must be an Activity, since the cast throws ClassCastException otherwise; the
        // size is the default display's at construction time and is not updated later.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_recommend_native_ad;
    }

    protected AdViewHolder createAdViewHolder(View view) {
        return new AdViewHolder(this, view);
    }

    protected void onAdClick(AdViewHolder holder, View adView, NativeAd nativeAd) {
    }

    protected void onAdLongClick(AdViewHolder holder, View adView, NativeAd nativeAd) {
    }

    @Override
    protected void onItemLongClick(RecyclerView.ViewHolder holder, View adView, Object ad) {
        onAdLongClick((AdViewHolder) holder, adView, (NativeAd) ad);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object ad, int position) {
        populateAdViewHolder((AdViewHolder) holder, (NativeAd) ad, position);
    }

    protected void populateAdViewHolder(AdViewHolder holder, NativeAd nativeAd, int position) {
        // Only rows 0 and 5 show the media view; both branches set visibility so a recycled holder
        // that was hidden at another position is shown again.
        if (position != 0 && position != 5)
            holder.mMediaView.setVisibility(View.GONE);
        else {
            holder.mMediaView.setVisibility(View.VISIBLE);
            holder.mMediaView.setNativeAd(nativeAd);
            // Media height is two sevenths of the screen height with integer division, e.g. 1920
            // px gives 3840 / 7 = 548.
            holder.mMediaView.getLayoutParams().height = screenSize.y * 2 / 7;
        }
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), holder.mIcon);
        holder.mTitle.setSelected(true);
        holder.mTitle.setText(nativeAd.getAdTitle());
        holder.mBody.setText(nativeAd.getAdBody());
        holder.mButton.setText(nativeAd.getAdCallToAction());
        // Register the whole ad view as clickable
        nativeAd.registerViewForInteraction(holder.itemView);
        // A recycled holder's AdChoices child belongs to its earlier ad, so it is replaced by one
        // for this ad and is never duplicated.
        holder.nativeAdChoice.removeAllViews();
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
        holder.nativeAdChoice.addView(adChoicesView);
        nativeAd.setAdListener(new AdItemAdListener(this));
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return createAdViewHolder(view);
    }

    @Override
    protected void onItemClick(RecyclerView.ViewHolder holder, View adView, Object ad) {
        onAdClick((AdViewHolder) holder, adView, (NativeAd) ad);
    }
}
