/*
 * Countdown that writes the remaining whole seconds to the time label on each tick and ends the
 * game at the one-second tick.
 */
package unnamed;

import com.dravino.volumebooster.visualizer.game.GameActivity;

public class GameTimer extends CountDownTimer2 {
    final GameActivity activity;
    public GameTimer(GameActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTime.setText("                            " + String.valueOf((int) millisUntilFinished / 1000));
        // With 1500 ms left, 1500 / 1000 is 1, so finishGame runs at that tick, before the count
        // can reach 0.
        if ((int) (millisUntilFinished / 1000) == 1) {
            GameActivity.finishGame(activity);
        }
    }

    @Override
    public void onFinish() {

    }
}
