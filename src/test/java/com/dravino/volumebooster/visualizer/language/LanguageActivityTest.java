/*
 * Tests choosing the app language in LanguageActivity and the fallback rules of
 * LanguageHelper.getSavedLanguage. Picking a row saves the language's name under
 * supported_language in AppSettings, switches the resources' locale and shows a toast, and a
 * recreated activity then checks the saved row. The tests change the JVM default locale, which
 * restoreLocale puts back after each one.
 */
package com.dravino.volumebooster.visualizer.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dravino.volumebooster.visualizer.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.LanguageHelper;
import unnamed.SupportedLanguage;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Captured when each test instance is made, before any test changes the default.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    private static LanguageAdapter.LanguageItemViewHolder row(LanguageActivity activity, int position) {
        RecyclerView list = activity.recyclerView;
        // The list is measured and laid out 10000 px tall so that all 13 rows get view holders; a
        // row that was never laid out has none, and the lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return (LanguageAdapter.LanguageItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pickingALanguageSavesAppliesAndRecreatesWithItChecked() {
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).setup();
        LanguageActivity activity = controller.get();
        // There are 13 languages, with English at position 0 and German at position 1.
        assertEquals(13, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Language", activity.toolbarTitle.getText().toString());
        // Nothing saved: the device language (English here) is checked.
        assertTrue(row(activity, 0).checkBox.isChecked());
        assertFalse(row(activity, 1).checkBox.isChecked());

        // Clicking row 1 selects German, and the idle runs the work the click posted.
        row(activity, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("GERMAN", AppSettings.getInstance(activity).getString("supported_language", null));
        assertEquals("de", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(activity.getString(R.string.refresh_after_change_language), ShadowToast.getTextOfLatestToast());

        // Recreating the activity rebuilds the list from the saved setting, now with German
        // checked.
        LanguageActivity recreated = controller.recreate().get();
        assertFalse(row(recreated, 0).checkBox.isChecked());
        assertTrue(row(recreated, 1).checkBox.isChecked());
    }

    @Test
    public void savedLanguageFallsBackToDeviceLanguageThenEnglish() {
        AppSettings settings = AppSettings.getInstance();
        // A saved name that matches no language falls back to the device's Polish locale.
        settings.putString("supported_language", "KLINGON");
        Locale.setDefault(new Locale("pl", "PL"));
        assertEquals(SupportedLanguage.POLISH, LanguageHelper.getSavedLanguage());
        // The fallback is saved, so a later device change does not alter it.
        Locale.setDefault(Locale.JAPAN);
        assertEquals(SupportedLanguage.POLISH, LanguageHelper.getSavedLanguage());

        // With nothing saved and the device on Japanese, English is returned.
        settings.putString("supported_language", null);
        assertEquals(SupportedLanguage.ENGLISH, LanguageHelper.getSavedLanguage());
    }
}
