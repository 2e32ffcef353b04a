/*
 * Plays the colour-spotting game end to end through Robolectric: from the start screen into
 * GameActivity, tapping the odd cell to score, tapping any other cell to end the game, and then
 * using the game-over dialog to share, restart or close. The static helpers here are also used by
 * HighScoreTest. Looper time, advanced with idle or ShadowLooper, drives the countdown. Each test
 * starts with PointDatabase's static instance cleared and ends with any ad load error cleared.
 */
package com.dravino.volumebooster.visualizer.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;

import unnamed.PointDatabase;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** PointDatabase keeps its helper in a static field, which outlives each test's app. */
    @Before
    public void freshDatabase() {
        ReflectionHelpers.setStaticField(PointDatabase.class, "instance", null);
    }

    @After
    public void adsLoadAgain() {
        // The last test sets a NO_FILL load error, and clearing it here keeps the error from
        // reaching other tests.
        AdSettings.setLoadError(null);
    }

    static void idle() {
        // Runs every task already due on the paused main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(Dialog root, int id) {
        // The text is trimmed before it is compared.
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    static void tap(GameActivity game, int index) {
        // Cells are found by a tag that holds their index as a string.
        game.mGameView.findViewWithTag(String.valueOf(index)).performClick();
    }

    static int cells(GameActivity game) {
        ViewGroup grid = game.mGameView;
        // Rows times the cells in the first row, so a 3 by 3 grid gives 9; this counts correctly
        // only while every row is as wide as the first.
        return grid.getChildCount() * ((ViewGroup) grid.getChildAt(0)).getChildCount();
    }

    /** Taps the odd cell {@code hits} times, then a wrong cell, and returns the game-over dialog. */
    static Dialog playTo(GameActivity game, int hits) {
        for (int i = 0; i < hits; i++) {
            // The odd cell is looked up again before each tap, because the grid changes after
            // every hit.
            tap(game, GameActivity.getOddIndex(game));
        }
        // The next index, wrapped by the cell count, is never the odd cell; for example, odd cell
        // 3 of 4 gives cell 0.
        tap(game, (GameActivity.getOddIndex(game) + 1) % cells(game));
        idle();
        // Once the looper has run, the game-over dialog is the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void playFromStartScreenToGameOverThenShareRestartAndClose() {
        GColorStartActivity start = Robolectric.buildActivity(GColorStartActivity.class).setup().get();
        // Start only launches an intent, and the game activity is built from that intent next.
        click(start.findViewById(R.id.btn_start));
        Intent toGame = shadowOf(start).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), toGame.getComponent().getClassName());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, toGame).setup().get();
        // The game opens on a 2 by 2 grid and grows to 3 by 3 after the first hit.
        assertEquals(4, cells(game));
        tap(game, GameActivity.getOddIndex(game));
        assertEquals("1", game.mTextPoint.getText().toString().trim());
        assertEquals(9, cells(game));

        // One more hit makes 2 points before the wrong tap, and that also becomes the first best
        // score.
        Dialog over = playTo(game, 1);
        assertTrue(over instanceof DialogGameOver && over.isShowing());
        assertEquals("2", text(over, R.id.game_score));
        assertEquals("2", text(over, R.id.game_best_score));
        // When ad loading does not fail, the ad container holds one view.
        assertEquals(1, ((ViewGroup) over.findViewById(R.id.ads_view)).getChildCount());

        click(over.findViewById(R.id.btn_share));
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent carrying the score
        // text.
        Intent shared = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("2"));

        // Restart hides the dialog and resets the score to 0 and the grid to 2 by 2.
        click(over.findViewById(R.id.btn_start));
        assertFalse(over.isShowing());
        assertEquals("0", game.mTextPoint.getText().toString().trim());
        assertEquals(4, cells(game));

        // A second game with no hits shows a new dialog, and the best score of 2 is kept from
        // before.
        Dialog again = playTo(game, 0);
        assertNotSame(over, again);
        assertEquals("0", text(again, R.id.game_score));
        assertEquals("2", text(again, R.id.game_best_score));
        click(again.findViewById(R.id.btn_close));
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseStopsTheTimerPlayResumesItAndTimeOutEndsTheGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The remaining seconds are read five seconds into the game.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        int left = Integer.parseInt(game.mTime.getText().toString().trim());

        click(game.findViewById(R.id.btn_pause));
        assertEquals(View.VISIBLE, game.mLayoutPause.getVisibility());
        // While the game is paused, 60 s of looper time neither change the timer nor end the game.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(String.valueOf(left), game.mTime.getText().toString().trim());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogGameOver);

        click(game.findViewById(R.id.btn_pause));
        assertEquals(View.GONE, game.mLayoutPause.getVisibility());
        // After resuming, 10 s take exactly 10 from the count.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(String.valueOf(left - 10), game.mTime.getText().toString().trim());

        // Twenty more seconds run the timer out, which ends the game with no points.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over instanceof DialogGameOver && over.isShowing());
        assertEquals("0", text(over, R.id.game_score));
    }

    @Test
    public void gridStopsGrowingAtSevenAndAFailedAdIsOnlyLogged() {
        // Every ad load now fails with NO_FILL.
        AdSettings.setLoadError(AdError.NO_FILL);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The grid starts at 2 cells wide and grows by one per hit, reaching 7 after five hits;
        // the last two hits keep it at 7, so 7 hits give 49 cells and 7 points.
        for (int i = 0; i < 7; i++) {
            tap(game, GameActivity.getOddIndex(game));
        }
        assertEquals(49, cells(game));

        DialogGameOver over = (DialogGameOver) playTo(game, 0);
        assertEquals("7", text(over, R.id.game_score));
        // The failed ad leaves the container empty and is recorded as one analytics event rather
        // than shown.
        assertEquals(0, over.adsView.getChildCount());
        assertEquals(Arrays.asList("FB_NT_GAME_OVER_ERROR_AD"), over.analytics.getLoggedEvents());
    }
}
