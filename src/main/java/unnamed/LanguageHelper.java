/*
 * Reads, saves and applies the app's language choice. The SupportedLanguage is stored by its enum
 * name under one settings key, and setLocale writes a locale into a Resources configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LanguageHelper {
    public static SupportedLanguage getSavedLanguage() {
        SupportedLanguage savedLanguage;
        try {
            // If getString returns null, valueOf throws NullPointerException; a stored name that
            // matches no constant throws IllegalArgumentException. Both fall back to the device
            // language, which is then saved so the next read succeeds.
            savedLanguage = SupportedLanguage.valueOf(AppSettings.getInstance().getString("supported_language", null));
        } catch (IllegalArgumentException | NullPointerException ex) {
            savedLanguage = detectDefaultLanguage();
            saveLanguage(savedLanguage);
        }
        return savedLanguage;
    }

    public static void setLocale(Resources res, Locale locale) {
        Configuration configuration = res.getConfiguration();
        // Configuration.setLocale exists from API 17 on; older versions assign the public locale
        // field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        res.updateConfiguration(configuration, null);
    }

    public static void saveLanguage(SupportedLanguage language) {
        AppSettings.getInstance().putString("supported_language", language.name());
    }


    private static SupportedLanguage detectDefaultLanguage() {
        String currentLanguage = Locale.getDefault().getLanguage();
        for (SupportedLanguage language : SupportedLanguage.values()) {
            // Only the language part is compared, so a device set to pt-BR matches PORTUGUESE. If
            // nothing matches, the result is ENGLISH.
            if (currentLanguage.equals(language.getLocale().getLanguage())) {
                return language;
            }
        }

        return SupportedLanguage.ENGLISH;
    }
}
