/*
 * Looks up the policy screen's toolbar, web view, no-internet text and loading bar by id and
 * stores them in PolicyActivity's fields; unbind sets them back to null. No click listeners are
 * bound, so unbind has nothing else to detach.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.PolicyActivity;
import com.dravino.volumebooster.visualizer.R;

public class PolicyActivityBinding<T extends PolicyActivity> implements Unbinder {

    protected T target;

    public PolicyActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // A missing id makes Finder throw, with the quoted field named in the message.
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mTextNoInternet = finder.findRequiredViewAsType(source, R.id.text_no_internet, "field 'mTextNoInternet'", TextView.class);
        target.mLoadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, since target is cleared at the end of the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mWebview = null;
        target.mTextNoInternet = null;
        target.mLoadingView = null;

        this.target = null;
    }
}
