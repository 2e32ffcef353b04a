/*
 * Shows a list of native ads from the Facebook Audience Network. setupViews creates the adapter
 * over an empty list, shows the loading view and asks the manager for up to 10 ads, with this
 * fragment as its listener. When the ads arrive, the adapter's contents are replaced with every
 * unique ad and the list is refreshed. When loading fails, the loading view switches to its
 * no-content state.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.adapter.AdAdapter;
import com.dravino.volumebooster.visualizer.view.LoadingView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

public class FragmentRecommend extends BaseFragment implements NativeAdsManager.Listener {
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.loading_view)
    public LoadingView mLoadingView;
    private NativeAdsManager adsManager;
    private AdAdapter adapter;

    public static FragmentRecommend newInstance() {
        return new FragmentRecommend();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void setupViews(View view) {
        setupRecyclerView();
        loadAds();
    }

    private void setupRecyclerView() {
        adapter = new AdAdapter(getContext(), new ArrayList());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
    }

    private void loadAds() {
        try {
            // Requests up to 10 ads. If creating the manager or starting the load throws, the
            // trace is printed and the loading view stays as it is.
            this.adsManager = new NativeAdsManager(getContext(), "YOUR_PLACEMENT_ID", 10);
            this.adsManager.setListener(this);
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            this.adsManager.loadAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAdsLoaded() {
        try {
            this.mLoadingView.hide();
            // Clearing first makes a repeated load callback replace the list instead of appending
            // to it.
            this.adapter.clear();
            // nextNativeAd is called once for each unique ad, so each ad is added to the adapter a
            // single time.
            for (int i = 0; i < this.adsManager.getUniqueNativeAdCount(); i++) {
                this.adapter.add(this.adsManager.nextNativeAd());
            }
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        this.mLoadingView.showNoContent();
    }
}
