/*
 * Binds ShortcutActivity's views by id. These are the native ad parts, the root and animation
 * layouts, the boost, border and light images, and the two result texts. Only the close button
 * gets a listener, routed to doClose through ShortcutCloseClickListener, and the button is kept
 * here so unbind can detach it. unbind nulls all fifteen activity fields, detaches that listener
 * and clears target, so calling it twice throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.ShortcutActivity;
import com.facebook.ads.MediaView;

public class ShortcutActivityBinding<T extends ShortcutActivity> implements Unbinder {

    protected T target;

    private View closeView;

    public ShortcutActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Every lookup throws through Finder when its id is missing, so this layout must contain
        // all of these views.
        target.mNativeAdIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'mNativeAdIcon'", ImageView.class);
        target.mNativeAdTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'mNativeAdTitle'", TextView.class);
        target.mNativeAdBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'mNativeAdBody'", TextView.class);
        target.mNativeAdMedia = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mNativeAdMedia'", MediaView.class);
        target.mNativeAdCallToAction = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'mNativeAdCallToAction'", TextView.class);
        // mAdView, mLayoutRoot and mTextBoostSuccess use findRequiredView without a type, so they
        // are stored as plain views. The other lookups are cast to the class given.
        target.mAdView = finder.findRequiredView(source, R.id.layout_ads, "field 'mAdView'");
        target.mNativeAdChoice = finder.findRequiredViewAsType(source, R.id.ad_choices_container, "field 'mNativeAdChoice'", LinearLayout.class);
        target.mLayoutRoot = finder.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
        target.layoutAnim = finder.findRequiredViewAsType(source, R.id.layout_anim, "field 'layoutAnim'", RelativeLayout.class);
        target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        // BoostAnimationRunnable animates these three images, and its end listener reads them
        // along with layoutAnim and the texts. Unbind only after that animation is done.
        target.mBoost = finder.findRequiredViewAsType(source, R.id.boost_iv, "field 'mBoost'", ImageView.class);
        target.mViewBorder = finder.findRequiredViewAsType(source, R.id.boost_iv_btn, "field 'mViewBorder'", ImageView.class);
        target.mBoostLight = finder.findRequiredViewAsType(source, R.id.boost_light_iv, "field 'mBoostLight'", ImageView.class);
        target.mTextBoostSuccess = finder.findRequiredView(source, R.id.text_success, "field 'mTextBoostSuccess'");
        target.mTextNoBoost = finder.findRequiredViewAsType(source, R.id.text_no_boost, "field 'mTextNoBoost'", TextView.class);
        View view = finder.findRequiredView(source, R.id.btn_close, "method 'doClose'");
        this.closeView = view;
        view.setOnClickListener(new ShortcutCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of clearing views that are already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mNativeAdIcon = null;
        target.mNativeAdTitle = null;
        target.mNativeAdBody = null;
        target.mNativeAdMedia = null;
        target.mNativeAdCallToAction = null;
        target.mAdView = null;
        target.mNativeAdChoice = null;
        target.mLayoutRoot = null;
        target.layoutAnim = null;
        target.mRelativeLayout = null;
        target.mBoost = null;
        target.mViewBorder = null;
        target.mBoostLight = null;
        target.mTextBoostSuccess = null;
        target.mTextNoBoost = null;

        this.closeView.setOnClickListener(null);
        this.closeView = null;

        // target is cleared last, so a later call trips the guard above.
        this.target = null;
    }
}
