/*
 * Checks the high-score list that the start screen shows in a dialog, fed by games played in
 * GameActivity through GameActivityTest's helpers. rows opens a new start screen on each call and
 * reads every row's text from the list adapter, so scores saved by earlier games in the same test
 * are read afresh.
 */
package com.dravino.volumebooster.visualizer.game;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.dravino.volumebooster.visualizer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PointDatabase;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {

    /** PointDatabase keeps its helper in a static field, which outlives each test's app. */
    @Before
    public void freshDatabase() {
        ReflectionHelpers.setStaticField(PointDatabase.class, "instance", null);
    }

    static String[] rows() {
        GColorStartActivity start = Robolectric.buildActivity(GColorStartActivity.class).setup().get();
        GameActivityTest.click(start.findViewById(R.id.btn_highscore));
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.points);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            // Asks the adapter for each row's view directly, so the rows need not be laid out on
            // screen.
            rows[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
        }
        return rows;
    }

    @Test
    public void finishedGamesAreSavedTopTenListedHighestFirstPaddedToNine() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Each game ends after that many hits, giving scores of 2, 0 and 3; restarting after each
        // game lets the next one run.
        int[] scores = {2, 0, 3};
        for (int score : scores) {
            Dialog over = GameActivityTest.playTo(game, score);
            GameActivityTest.click(over.findViewById(R.id.btn_start));
        }
        String[] rows = rows();
        // Three saved scores still give nine rows, with the unused ones shown as 0 pts.
        assertEquals(9, rows.length);
        assertEquals("1. 3 pts", rows[0]);
        assertEquals("2. 2 pts", rows[1]);
        assertEquals("3. 0 pts", rows[2]);
        assertEquals("9. 0 pts", rows[8]);

        // ten kept: 11 games more (scores 1..11); the lowest is replaced only by a higher score
        for (int score = 1; score <= 11; score++) {
            // With scores of 2, 0, 3, then 1 to 11 and a final 1, the top ten are 11 down to 4 and
            // then both 3s; the last 1 is below every kept score and is dropped.
            GameActivityTest.click(GameActivityTest.playTo(game, score).findViewById(R.id.btn_start));
        }
        GameActivityTest.click(GameActivityTest.playTo(game, 1).findViewById(R.id.btn_start));
        rows = rows();
        assertEquals(10, rows.length);
        assertEquals("1. 11 pts", rows[0]);
        assertEquals("9. 3 pts", rows[8]);
        assertEquals("10. 3 pts", rows[9]);
    }
}
