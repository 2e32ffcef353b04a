/*
 * Runs the colour game. setupViews resets the grid size to 2 and the score to 0, draws the grid
 * and starts a GameTimer; buildGrid picks the odd cell and the colours. The static accessors
 * expose the odd index, grid size and score, and can rebuild or end the game from outside the
 * class; each cell's GameTapListener and the GameTimer receive this activity. finishGame stops the
 * timer, saves a PointRecord and shows the game-over dialog.
 */
package com.dravino.volumebooster.visualizer.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.BaseActivity;
import com.dravino.volumebooster.visualizer.R;

import java.util.Random;

import unnamed.GameTapListener;
import unnamed.GameTimer;
import unnamed.PointDatabase;
import unnamed.PointRecord;

/**
 * The colour game: a square grid of one colour with one cell of a lighter shade. Tapping that cell
 * scores and draws a bigger grid; another cell, or the timer running down, ends the game.
 */
public class GameActivity extends BaseActivity {

    /**
     * Length of one game in milliseconds (30 s); passed to each new GameTimer with a 1000 ms
     * interval.
     */
    private static final long GAME_TIME = 30000;

    @BindView(R.id.view_game)
    public MLinearLayout mGameView;

    @BindView(R.id.game_time_left)
    public TextView mTime;

    @BindView(R.id.game_score)
    public TextView mTextPoint;

    @BindView(R.id.layout_pause)
    public View mLayoutPause;

    @BindView(R.id.btn_close)
    public View closeBtn;

    private final Random random = new Random();
    private int gridSize;
    private int score;
    /**
     * Row-major index of the lighter cell, row * gridSize + column, from 0 to gridSize² − 1; cell
     * tags hold the same number as a String.
     */
    private int oddIndex;
    private boolean paused;
    private GameTimer timer;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Starts a new game; the game-over dialog calls it again to restart.
     */
    @Override
    protected void setupViews() {
        gridSize = 2;
        score = 0;
        mTextPoint.setText("                       " + String.valueOf(score));
        buildGrid(gridSize);
        // A fresh timer each game; the previous one was cancelled in finishGame before the restart
        // dialog appeared.
        timer = new GameTimer(this, GAME_TIME, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep running after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void buildGrid(int size) {
        mGameView.removeAllViews();
        oddIndex = random.nextInt(size * size);
        // Channels stop at 199 so the odd cell's +40 stays within 0..255, e.g. (199, 10, 120)
        // lightens to (239, 50, 160).
        int red = random.nextInt(200), green = random.nextInt(200), blue = random.nextInt(200);
        int color = Color.rgb(red, green, blue);
        int oddColor = Color.rgb(red + 40, green + 40, blue + 40);
        for (int row = 0; row < size; row++) {
            LinearLayout line = new LinearLayout(this);
            // Zero height with weight 1 splits the square view's height equally among the rows.
            mGameView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            for (int column = 0; column < size; column++) {
                int index = row * size + column;
                View cell = new View(this);
                cell.setTag(String.valueOf(index));
                cell.setBackgroundColor(index == oddIndex ? oddColor : color);
                cell.setOnClickListener(new GameTapListener(this));
                // Zero width with weight 1 shares each row equally; the 2-pixel margins leave gaps
                // between cells.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(2, 2, 2, 2);
                line.addView(cell, params);
            }
        }
    }

    /**
     * Saves the score, then shows it with the best score so far.
     */
    private void finishGame() {
        timer.cancel();
        PointRecord record = new PointRecord();
        record.point = score;
        record.time = System.currentTimeMillis();
        PointDatabase.getInstance().savePoint(record);
        new DialogGameOver(this, score, PointDatabase.getInstance().getMaxPoint()).show();
    }

    @OnClick(R.id.btn_close)
    public void closeGame() {
        finish();
    }

    /**
     * Pauses the timer and covers the grid, or resumes both.
     */
    @OnClick(R.id.btn_pause)
    public void togglePause() {
        // First tap: paused is false, so the timer pauses and the cover is shown; the next tap
        // resumes.
        if (paused) {
            timer.resume();
        } else {
            timer.pause();
        }
        paused = !paused;
        mLayoutPause.setVisibility(paused ? View.VISIBLE : View.GONE);
    }

    public static int getOddIndex(GameActivity activity) {
        return activity.oddIndex;
    }

    /**
     * Only advances the counter; e.g. 2 becomes 3, and buildGridFor with the new size draws 9
     * cells.
     */
    public static void nextGridSize(GameActivity activity) {
        activity.gridSize++;
    }

    public static int getGridSize(GameActivity activity) {
        return activity.gridSize;
    }

    public static void setGridSize(GameActivity activity, int gridSize) {
        activity.gridSize = gridSize;
    }

    public static void nextScore(GameActivity activity) {
        activity.score++;
    }

    public static int getScore(GameActivity activity) {
        return activity.score;
    }

    /**
     * Rebuilding also picks a new odd cell and new colours.
     */
    public static void buildGridFor(GameActivity activity, int size) {
        activity.buildGrid(size);
    }

    public static void finishGame(GameActivity activity) {
        activity.finishGame();
    }
}
