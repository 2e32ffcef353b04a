/*
 * Binds the game screen's views into a GameActivity's fields and wires the close and pause buttons
 * to debounced listeners that call closeGame and togglePause. The constructor looks up each view
 * by id and fails if one is missing. unbind nulls the same fields and detaches both click
 * listeners. It may run only once: a second call throws IllegalStateException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.game.GameActivity;
import com.dravino.volumebooster.visualizer.game.MLinearLayout;

public class GameActivityBinding<T extends GameActivity> implements Unbinder {
    protected T target;

    private View closeButtonView;

    private View pauseButtonView;

    public GameActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType casts the found view to the given class; the quoted text names
        // the field in the error raised when the view is missing or has the wrong type.
        target.mGameView = finder.findRequiredViewAsType(source, R.id.view_game, "field 'mGameView'", MLinearLayout.class);
        target.mTime = finder.findRequiredViewAsType(source, R.id.game_time_left, "field 'mTime'", TextView.class);
        target.mTextPoint = finder.findRequiredViewAsType(source, R.id.game_score, "field 'mTextPoint'", TextView.class);
        target.mLayoutPause = finder.findRequiredView(source, R.id.layout_pause, "field 'mLayoutPause'");
        view = finder.findRequiredView(source, R.id.btn_close, "field 'closeBtn' and method 'closeGame'");
        target.closeBtn = view;
        // The button views are held here so that unbind can still clear their listeners after the
        // activity's fields are nulled.
        closeButtonView = view;
        view.setOnClickListener(new GameCloseClickListener(this, target));
        // The pause button is stored only in this binding, not on the activity.
        view = finder.findRequiredView(source, R.id.btn_pause, "method 'togglePause'");
        pauseButtonView = view;
        view.setOnClickListener(new TogglePauseClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mGameView = null;
        target.mTime = null;
        target.mTextPoint = null;
        target.mLayoutPause = null;
        target.closeBtn = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        pauseButtonView.setOnClickListener(null);
        pauseButtonView = null;

        this.target = null;
    }
}
