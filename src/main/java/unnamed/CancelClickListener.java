/*
 * Click listener that dismisses the given score board dialog whenever the clicked view is tapped.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final GameScoreBoard board;

    CancelClickListener(GameScoreBoard board) {
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        board.dismiss();
    }
}
