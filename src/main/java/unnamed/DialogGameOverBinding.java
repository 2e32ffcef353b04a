/*
 * Binds the game-over dialog's views to fields of the target dialog and routes its three buttons
 * to its restart, close and share methods. The constructor looks up each view, stores the button
 * views, and attaches one debouncing listener per button; unbind reverses this and may run only
 * once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.game.DialogGameOver;

public class DialogGameOverBinding<T extends DialogGameOver> implements Unbinder {
  protected T target;

  private View viewStart;

  private View viewClose;

  private View viewShare;

  /**
   * Each required lookup fails with an error naming the quoted field or method if the view is
   * missing from source or has the wrong type.
   */
  public DialogGameOverBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gameScore = finder.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
    target.gameBestScore = finder.findRequiredViewAsType(source, R.id.game_best_score, "field 'gameBestScore'", TextView.class);
    target.adsView = finder.findRequiredViewAsType(source, R.id.ads_view, "field 'adsView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_start, "method 'restartGame'");
    viewStart = view;
    view.setOnClickListener(new RestartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_close, "method 'closeGame'");
    viewClose = view;
    view.setOnClickListener(new GameOverCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_share, "method 'shareGameResult'");
    viewShare = view;
    view.setOnClickListener(new ShareResultClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameScore = null;
    target.gameBestScore = null;
    target.adsView = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    this.target = null;
  }
}
