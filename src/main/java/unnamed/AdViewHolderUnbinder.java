/*
 * Wires an AdViewHolder's native ad views from a ButterKnife Finder lookup and later releases
 * them. The constructor fills the six view fields on the target; unbind nulls the same six fields
 * and drops the target, so it can succeed once per binding.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.adapter.AdViewHolder;
import com.facebook.ads.MediaView;

public class AdViewHolderUnbinder<T extends AdViewHolder> implements Unbinder {
  protected T target;

  public AdViewHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mMediaView = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mMediaView'", MediaView.class);
    target.mIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'mTitle'", TextView.class);
    target.mBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'mBody'", TextView.class);
    target.mButton = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'mButton'", TextView.class);
    target.nativeAdChoice = finder.findRequiredViewAsType(source, R.id.native_ad_adchoice, "field 'nativeAdChoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMediaView = null;
    target.mIcon = null;
    target.mTitle = null;
    target.mBody = null;
    target.mButton = null;
    target.nativeAdChoice = null;

    this.target = null;
  }
}
