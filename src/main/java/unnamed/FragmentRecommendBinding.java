/*
 * Injects the recommend fragment's list and loading view from its layout. There are no click
 * handlers to remove, so unbind only clears those two fields and the target.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentRecommend;
import com.dravino.volumebooster.visualizer.view.LoadingView;

public class FragmentRecommendBinding<T extends FragmentRecommend> implements Unbinder {
    protected T target;

    public FragmentRecommendBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Throws if either id is absent or the view has a different type, naming the field in the
        // message.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.mLoadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target.mLoadingView = null;
        this.target = null;
    }
}
