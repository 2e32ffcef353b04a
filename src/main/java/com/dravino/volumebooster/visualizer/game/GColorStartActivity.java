/*
 * Menu screen for the colour game that keeps no state: its buttons start GameActivity, open the
 * GameScoreBoard high-score dialog, or finish.
 */
package com.dravino.volumebooster.visualizer.game;

import android.content.Intent;

import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.BaseActivity;
import com.dravino.volumebooster.visualizer.R;

import unnamed.GameScoreBoard;

/**
 * Start screen of the colour game: starts a game, shows the high scores or leaves.
 */
public class GColorStartActivity extends BaseActivity {

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_gcolor_start;
    }

    @Override
    protected void setupViews() {
    }

    @OnClick(R.id.btn_start)
    public void startGame() {
        // This activity stays on the back stack, so finishing the game returns to this menu.
        startActivity(new Intent(this, GameActivity.class));
    }

    @OnClick(R.id.btn_highscore)
    public void goHighScore() {
        new GameScoreBoard(this).showDialog(true);
    }

    @OnClick(R.id.btn_close)
    public void closeGame() {
        finish();
    }
}
