/*
 * A LinearLayout that inflates a loading layout into itself when constructed and switches it
 * between states. showLoading shows only the progress bar, showNoContent shows only the no-content
 * message, and hide hides the whole view. Each show method sets the visibility of every child it
 * uses, so the states can follow one another in any order.
 */
package com.dravino.volumebooster.visualizer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;

public class LoadingView extends LinearLayout {

    private View loadingLayout;
    private ImageView iconWifi;
    private TextView messageText;
    private TextView wifiText;
    private ProgressBar progressBar;

    public LoadingView(Context context) {
        super(context);
        initViews();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        // addView then attaches it with this layout's default params.
        loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_recommend, null, false);
        iconWifi = (ImageView) loadingLayout.findViewById(R.id.icon_wifi);
        messageText = (TextView) loadingLayout.findViewById(R.id.text_loading_message);
        progressBar = (ProgressBar) loadingLayout.findViewById(R.id.progressbar);
        wifiText = (TextView) loadingLayout.findViewById(R.id.text_enable_wifi);
        // The text is set here, but both shown states hide this view and the wifi icon.
        wifiText.setText(R.string.text_enable_wifi);
        addView(loadingLayout);
    }

    public void showLoading() {
        // Makes the container visible again after hide.
        setVisibility(VISIBLE);
        iconWifi.setVisibility(GONE);
        messageText.setVisibility(GONE);
        wifiText.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    public void showNoContent() {
        setVisibility(VISIBLE);
        iconWifi.setVisibility(GONE);
        messageText.setVisibility(VISIBLE);
        messageText.setText(R.string.text_message_no_content);
        progressBar.setVisibility(GONE);
        wifiText.setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

}
