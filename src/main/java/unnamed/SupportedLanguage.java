/*
 * Lists the languages the app can switch to. Each constant carries the Locale used to match and
 * apply it, and the native name that toString returns for display. LanguageHelper matches the
 * device language against each locale's language code and saves the constant's name.
 */
package unnamed;

import java.util.Locale;

public enum SupportedLanguage {
    ENGLISH(Locale.ENGLISH, "English"),
    GERMAN(Locale.GERMAN, "Deutsch"),
    SPANISH(new Locale("es"), "Español"),
    FRENCH(Locale.FRENCH, "Français"),
    INDONESIA(new Locale("id"), "Indonesia"),
    ITALIAN(Locale.ITALIAN, "Italiano"),
    MALAY(new Locale("ms"), "Bahasa Maleayu"),
    POLISH(new Locale("pl"), "Polski"),
    PORTUGUESE(new Locale("pt"), "Português"),
    RUSSIAN(new Locale("ru"), "P\u0443\u0441\u0441\u043a\u0438\u0439"),
    THAI(new Locale("th"), "ไทย"),
    TURKISH(new Locale("tr"), "Türkçe"),
    VIETNAM(new Locale("vi"), "Ti\u1ebfng Vi\u1ec7t");

    private final Locale locale;

    private final String displayName;

    SupportedLanguage(Locale locale, String displayName) {
        // A null locale throws while the enum class initializes, so every constant that loads
        // carries a locale.
        if (locale == null) {
            throw new IllegalStateException("locale == null");
        }
        this.locale = locale;

        this.displayName = displayName;
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
