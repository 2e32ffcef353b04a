/*
 * Callback that receives the language chosen from the supported set.
 */
package unnamed;

public interface LanguageChangeListener {

    void onLanguageSelected(SupportedLanguage language);
}
