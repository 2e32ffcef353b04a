package unnamed;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentRecommend;
import com.dravino.volumebooster.visualizer.view.LoadingView;

/**
 * Binder for the recommend fragment. It has only views and no click listeners, so unbind just
 * clears the fields.
 */
public class FragmentRecommendBinding<T extends FragmentRecommend> implements Unbinder {
    protected T target;

    public FragmentRecommendBinding(T t, Finder finder, Object obj) {
        this.target = t;
        // Both lookups are required and throw if their ids are missing from the layout.
        t.recyclerView = finder.findRequiredViewAsType(obj, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        t.mLoadingView = finder.findRequiredViewAsType(obj, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // Calling unbind again throws, because the first call sets target to null.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.recyclerView = null;
        t.mLoadingView = null;
        this.target = null;
    }
}
