/*
 * Binds MainActivity's views by resource id when constructed and clears them in unbind. The
 * constructor fills the activity's fields and hooks two click listeners: one opens the game dialog
 * and the other asks for the permission. The two clicked views are kept here so that unbind can
 * detach those listeners. Each instance can be unbound only once.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.MainActivity;
import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.view.PagerSlidingTabStrip;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {

    protected T target;

    private View suggestGameView;

    private View grantPermissionView;

    public MainActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if source lacks the id. The quoted
        // text names the field or method in that error.
        target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mTapStrip = finder.findRequiredViewAsType(source, R.id.tabstrip, "field 'mTapStrip'", PagerSlidingTabStrip.class);
        // This view is stored both in the activity and in this binding. unbind nulls the
        // activity's field before it detaches the listener, so it needs its own copy.
        View view = finder.findRequiredView(source, R.id.layout_suggest_game, "field 'mLayoutSuggestGame' and method 'doShowDialogGame'");
        target.mLayoutSuggestGame = view;
        this.suggestGameView = view;
        view.setOnClickListener(new ShowGameDialogClickListener(this, target));
        target.mImageGame = finder.findRequiredViewAsType(source, R.id.image_gamme, "field 'mImageGame'", ImageView.class);
        target.mContentMain = finder.findRequiredView(source, R.id.content_main, "field 'mContentMain'");
        target.mMainGrantPer = finder.findRequiredView(source, R.id.main_perm_box, "field 'mMainGrantPer'");
        target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Reuses the local variable. The grant-permission view is bound only to a method, so no
        // activity field receives it.
        view = finder.findRequiredView(source, R.id.main_grant_permission, "method 'doAskPerm'");
        this.grantPermissionView = view;
        view.setOnClickListener(new AskPermissionClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of calling methods on views that were already nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mViewpager = null;
        target.mTapStrip = null;
        target.mLayoutSuggestGame = null;
        target.mImageGame = null;
        target.mContentMain = null;
        target.mMainGrantPer = null;
        target.mTitle = null;

        this.suggestGameView.setOnClickListener(null);
        this.suggestGameView = null;
        this.grantPermissionView.setOnClickListener(null);
        this.grantPermissionView = null;

        // target is cleared last, and that is what makes a repeat call hit the check above.
        this.target = null;
    }
}
