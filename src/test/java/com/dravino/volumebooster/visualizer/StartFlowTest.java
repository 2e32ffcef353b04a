/*
 * Follows the launch flow through the splash and tips screens. On a first start, the splash's
 * start button opens the four-page tips, whose skip link or last-page button opens the main
 * screen. On a later start, the splash hides its button and opens the main screen by itself after
 * a delay. Tips opened with "first" set to false just close, and the policy link opens the policy
 * screen without closing the splash. openDebounce runs before and after every test.
 */
package com.dravino.volumebooster.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * One application whose shadow records every activity started by both the splash and the tips
     * screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A click left unidled keeps ButterKnife's debounce shut for the tests that follow. */
    @Before
    @After
    public void openDebounce() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void firstStartGoesThroughTheTipsToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no is_first_start value stored, the splash shows the start button that this click
        // uses.
        splash.findViewById(R.id.btn_start).performClick();
        Intent tips = shadowOf(app).getNextStartedActivity();
        assertEquals(UserTipActivity.class.getName(), tips.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds the tips screen from the exact intent the splash sent, so its extras reach the
        // tips screen.
        UserTipActivity tip = Robolectric.buildActivity(UserTipActivity.class, tips).setup().get();
        assertEquals(4, tip.mScroll.getAdapter().getCount());
        assertEquals(View.VISIBLE, tip.mLayoutSkip.getVisibility());
        assertEquals(View.GONE, tip.mBtnGoApp.getVisibility());
        // Runs work posted during setup before the page is changed.
        shadowOf(Looper.getMainLooper()).idle();
        tip.mScroll.setCurrentItem(2, false);
        // Reads the indicator's private position field; setCurrentItem without smooth scrolling
        // moves it straight to page 2.
        assertEquals(2f, (float) ReflectionHelpers.getField(tip.mCirclePageIndicator, "indicatorPosition"), 0f);
        tip.findViewById(R.id.skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isFinishing());

        // A second instance from the same intent checks the other exit. On the last page (index 3
        // of 4) skip is hidden and the go button shows.
        tip = Robolectric.buildActivity(UserTipActivity.class, tips).setup().get();
        tip.mScroll.setCurrentItem(3);
        assertEquals(View.GONE, tip.mLayoutSkip.getVisibility());
        assertEquals(View.VISIBLE, tip.mBtnGoApp.getVisibility());
        tip.mBtnGoApp.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartMovesOnToTheMainScreenByItself() throws InterruptedException {
        // Stored before the splash is built so its setup sees a later start.
        AppSettings.getInstance(app).putBoolean("is_first_start", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.INVISIBLE, splash.mBtnStart.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The test waits on the real clock rather than idling the looper, so the redirect must
        // arrive within 2.5 s of setup or the next assertion gets null.
        Thread.sleep(2500);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tipsFromSettingsCloseWithoutOpeningTheMainScreen() {
        // With "first" false, skip only finishes the screen and starts nothing.
        Intent intent = new Intent(app, UserTipActivity.class).putExtra("first", false);
        UserTipActivity tip = Robolectric.buildActivity(UserTipActivity.class, intent).setup().get();
        tip.skipBtn.performClick();
        assertTrue(tip.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void policyLinkOpensThePolicyScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.textPolicy.performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Unlike the start button, the policy link leaves the splash open.
        assertFalse(splash.isFinishing());
    }
}
