/*
 * Attaches debouncing click listeners to the game start screen's start, high-score and close
 * buttons, forwarding to the activity's startGame, goHighScore and closeGame. No target fields are
 * assigned; only the button views are kept, so unbind just removes their listeners.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.game.GColorStartActivity;

public class GColorStartActivityBinding<T extends GColorStartActivity> implements Unbinder {
  protected T target;

  /**
   * Button views held only so unbind can detach their listeners.
   */
  private View viewStart;

  private View viewHighScore;

  private View viewClose;

  public GColorStartActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_start, "method 'startGame'");
    viewStart = view;
    view.setOnClickListener(new StartGameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_highscore, "method 'goHighScore'");
    viewHighScore = view;
    view.setOnClickListener(new HighScoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_close, "method 'closeGame'");
    viewClose = view;
    view.setOnClickListener(new GameStartCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Even with no target fields to clear, a null target marks an already-finished unbind, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewStart.setOnClickListener(null);
    viewStart = null;
    viewHighScore.setOnClickListener(null);
    viewHighScore = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
