/*
 * Holds the views of one native ad row, looked up by id from the item layout so AdAdapter can fill
 * them on each bind.
 */
package com.dravino.volumebooster.visualizer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.volumebooster.visualizer.R;
import com.facebook.ads.MediaView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    final AdAdapter adapter;
    @BindView(R.id.native_ad_call_to_action)
    public TextView mButton;
    @BindView(R.id.native_ad_title)
    public TextView mTitle;
    @BindView(R.id.native_ad_icon)
    public ImageView mIcon;
    @BindView(R.id.native_ad_media)
    public MediaView mMediaView;
    @BindView(R.id.native_ad_body)
    public TextView mBody;
    @BindView(R.id.native_ad_adchoice)
    public LinearLayout nativeAdChoice;

    public AdViewHolder(final AdAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding runs after super so itemView is already set; the annotated fields stay null
        // until this call fills them.
        ButterKnife.bind(this, itemView);
    }
}
