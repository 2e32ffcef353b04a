/*
 * Checks that the policy screen titles its action bar and loads the bundled policy.html asset into
 * its WebView. It also checks that the screen drives its loading spinner and offline text from the
 * WebViewClient callbacks. The test reads the last loaded URL from the Robolectric shadow. It then
 * calls the client's page-start, page-finish and error callbacks by hand in that order, asserting
 * the visibilities after each call.
 */
package com.dravino.volumebooster.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void loadsTheShippedPolicyWithSpinnerAndErrorText() throws Exception {
        // setup() runs create, start and resume, so the WebView has already been asked to load
        // before the URL is read.
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("Privacy policy", activity.getSupportActionBar().getTitle().toString());

        final String url = shadowOf(activity.mWebview).getLastLoadedUrl();
        assertEquals("file:///android_asset/policy.html", url);
        try (InputStream page = activity.getAssets().open("policy.html")) {
            // The "\\A" delimiter makes the scanner return the whole stream as one token, so
            // contains searches the full page text.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("Privacy policy"));
        }

        WebViewClient client = shadowOf(activity.mWebview).getWebViewClient();
        // The shadow WebView never calls its client itself, so the test drives the page-start and
        // page-finish steps directly.
        client.onPageStarted(activity.mWebview, url, null);
        assertEquals(View.VISIBLE, activity.mLoadingView.getVisibility());
        client.onPageFinished(activity.mWebview, url);
        assertEquals(View.GONE, activity.mLoadingView.getVisibility());
        assertEquals(View.GONE, activity.mTextNoInternet.getVisibility());

        // A failed image of the page leaves the page; a failed page shows the error text.
        WebResourceError noHost = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // The logo request is not for the main frame, so the page stays shown and the offline text
        // stays hidden.
        client.onReceivedError(activity.mWebview, request(url + "/logo.png", false), noHost);
        assertEquals(View.GONE, activity.mTextNoInternet.getVisibility());
        assertEquals(View.VISIBLE, activity.mWebview.getVisibility());
        // The same error on the main-frame request swaps the page for the offline text.
        client.onReceivedError(activity.mWebview, request(url, true), noHost);
        assertEquals(View.VISIBLE, activity.mTextNoInternet.getVisibility());
        assertEquals(View.GONE, activity.mWebview.getVisibility());
    }

    /**
     * Builds a minimal request in which only the URL and the main-frame flag vary between the two
     * error calls.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
