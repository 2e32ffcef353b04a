/*
 * Handles a tap on a cell of the color game by comparing the cell's tag with the odd cell's index
 * as a string. A tap on the odd cell raises the score, grows the grid and rebuilds it. A tap on
 * any other cell ends the game.
 */
package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.game.GameActivity;

public class GameTapListener implements View.OnClickListener {
    final GameActivity activity;
    public GameTapListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag().equals(
                String.valueOf(GameActivity.getOddIndex(activity)))) {
            GameActivity.nextGridSize(activity);
            // Caps the grid at 7 per side, whatever nextGridSize produced.
            if (GameActivity.getGridSize(activity) > 7) {
                GameActivity.setGridSize(activity, 7);
            }
            GameActivity.nextScore(activity);
            activity.mTextPoint.setText("                       " + String.valueOf(GameActivity.getScore(activity)));
            GameActivity.buildGridFor(activity, GameActivity.getGridSize(activity));
        } else {
            GameActivity.finishGame(activity);
        }
    }
}
