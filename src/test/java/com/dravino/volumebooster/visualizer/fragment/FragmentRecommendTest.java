/*
 * Tests the recommend page, which loads native ads. While loading, the page shows a spinner, then
 * one row per ad with that ad's title, body, button text, media view and its own AdChoices badge.
 * A forced NO_FILL load shows "No content available" over an empty list. Taps on a row's button or
 * title reach that row's ad even in a recycled row view. The forced load error is cleared after
 * each test.
 */
package com.dravino.volumebooster.visualizer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.adapter.AdViewHolder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FragmentRecommendTest {

    @After
    public void tearDown() {
        AdSettings.setLoadError(null);
    }

    private FragmentRecommend openPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentRecommend fragment = FragmentRecommend.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Returns without idling, so a test can see the loading state before the posted ad loading
        // completes.
        return fragment;
    }

    @Test
    public void showsLoadingThenOneRowPerAd() {
        FragmentRecommend fragment = openPage();
        assertEquals(View.VISIBLE, fragment.mLoadingView.getVisibility());
        assertEquals(View.VISIBLE, fragment.mLoadingView.findViewById(R.id.progressbar).getVisibility());

        // Idling runs the ad load and the list's first layout.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.mLoadingView.getVisibility());
        assertEquals(10, fragment.recyclerView.getAdapter().getItemCount());
        // Each row's AdChoices badge is made for its own ad, also in a recycled row.
        Set<View> badges = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            // Scrolling and idling lay out row i so findViewHolderForAdapterPosition can return
            // its holder.
            fragment.recyclerView.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            AdViewHolder row = (AdViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(i);
            assertEquals("Ad " + i + " title (YOUR_PLACEMENT_ID)", row.mTitle.getText().toString());
            assertEquals("Ad " + i + " body (YOUR_PLACEMENT_ID)", row.mBody.getText().toString());
            assertEquals("Open ad " + i, row.mButton.getText().toString());
            // Only rows 0 and 5 show media, so a recycled row must hide a media view left visible
            // by its previous ad.
            assertEquals(i == 0 || i == 5 ? View.VISIBLE : View.GONE, row.mMediaView.getVisibility());
            assertEquals(1, row.nativeAdChoice.getChildCount());
            assertTrue(row.nativeAdChoice.getChildAt(0) instanceof AdChoicesView);
            // Set.add returns false for a repeat, so a badge view reused for a second ad fails
            // here.
            assertTrue(badges.add(row.nativeAdChoice.getChildAt(0)));
        }
    }

    @Test
    public void failedLoadShowsNoContent() {
        AdSettings.setLoadError(AdError.NO_FILL);
        FragmentRecommend fragment = openPage();
        shadowOf(Looper.getMainLooper()).idle();

        // The message view sits inside the loading view, which stays visible to show it.
        TextView message = (TextView) fragment.mLoadingView.findViewById(R.id.text_loading_message);
        assertEquals(View.VISIBLE, fragment.mLoadingView.getVisibility());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No content available", message.getText().toString());
        // The spinner is hidden once the load has failed.
        assertEquals(View.GONE, fragment.mLoadingView.findViewById(R.id.progressbar).getVisibility());
        // A failed load adds no rows.
        assertEquals(0, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tapsInsideARowReachTheAdItShows() {
        FragmentRecommend fragment = openPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertTapsReachOwnAd(fragment, 1);
        // Row 9 is shown in a view recycled from a row scrolled away.
        assertTapsReachOwnAd(fragment, 9);
    }

    private void assertTapsReachOwnAd(FragmentRecommend fragment, int position) {
        fragment.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the adapter's private "items" list; its index matches the adapter position.
        List<NativeAd> ads = ReflectionHelpers.getField(fragment.recyclerView.getAdapter(), "items");
        final List<Ad> clicked = new ArrayList<>();
        // The listener is set after the row is bound, so it records clicks only if the row sends
        // them to this ad object.
        ads.get(position).setAdListener(new AdListener() {
            @Override public void onError(Ad ad, AdError error) { }
            @Override public void onAdLoaded(Ad ad) { }
            @Override public void onAdClicked(Ad ad) { clicked.add(ad); }
            @Override public void onLoggingImpression(Ad ad) { }
        });
        AdViewHolder row = (AdViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(position);
        row.mButton.performClick();
        row.mTitle.performClick();
        // Two taps must record this ad twice; a tap reaching another ad or none breaks the
        // equality.
        assertEquals(Arrays.asList(ads.get(position), ads.get(position)), clicked);
    }
}
