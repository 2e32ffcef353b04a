/*
 * Drives the policy web view's visible state. The loading bar appears when a page starts and is
 * hidden when it finishes. A failure of the main page replaces the web view with the no-internet
 * text. SSL certificate errors are passed over only when the app's own ApplicationInfo carries
 * FLAG_DEBUGGABLE; otherwise the WebViewClient default handles them. These callbacks read the
 * activity's bound views directly, so they must only arrive while those fields are set.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravino.volumebooster.visualizer.PolicyActivity;

public class PolicyWebViewClient extends WebViewClient {

    final PolicyActivity activity;

    public PolicyWebViewClient(PolicyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view,
                               String url) {
        // GONE also gives up the bar's layout space, not just its pixels.
        this.activity.mLoadingView.setVisibility(View.GONE);
        super.onPageFinished(view,
                url);
    }

    @Override
    public void onPageStarted(WebView view,
                              String url,
                              Bitmap favicon) {
        this.activity.mLoadingView.setVisibility(View.VISIBLE);
        super.onPageStarted(view,
                url,
                favicon);
    }

    @Override
    public void onReceivedError(WebView view,
                                WebResourceRequest request,
                                WebResourceError error) {
        // Swaps the webview for the no-internet text when the page itself fails; a failed image
        // or script of the page leaves it. Nothing in this client switches them back.
        if (request.isForMainFrame()) {
            this.activity.mTextNoInternet.setVisibility(View.VISIBLE);
            this.activity.mWebview.setVisibility(View.GONE);
        }
        super.onReceivedError(view,
                request,
                error);
    }

    @Override
    public void onReceivedSslError(WebView view,
                                   SslErrorHandler handler,
                                   SslError error) {
        try {
            // Reads the app's own package info, whose flags hold the debuggable bit.
            ApplicationInfo appInfo = this.activity.getPackageManager().getApplicationInfo(this.activity.getPackageName(),
                    PackageManager.GET_META_DATA);
            // only debuggable builds go on past SSL errors
            if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // proceed() loads despite the certificate error, while the super call cancels the
                // load.
                handler.proceed();
            } else {
                super.onReceivedSslError(view,
                        handler,
                        error);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the error gets the same default handling
            // as in a non-debuggable build.
            super.onReceivedSslError(view,
                    handler,
                    error);
        }
    }
}
