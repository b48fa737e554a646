package app.prefs;

/**
 * Country and language choices, kept apart from the session preferences so that signing out
 * keeps them. The store behind it is app.repository.LocalePrefs. Written in Java so that Kotlin
 * callers reach each value both as a property and through its getter.
 */
public interface LocaleSharedPreferences {
    /** The preferences file behind these values, which StoreLocaleManager also writes. */
    android.content.SharedPreferences getPrefs();

    String getCountryDetected();

    String getCountrySelected();

    String getLanguageSelected();

    /** The country the shopper chose, or the detected one when none was chosen. */
    default String currentCountry() {
        String selected = getCountrySelected();
        return selected != null ? selected : getCountryDetected();
    }

    /** The store key that replaces the built-in one after a switch to a clone store, or null. */
    String getStoreKeyOverride();

    void setCountryDetected(String value);

    void setCountrySelected(String value);

    void setStoreKeyOverride(String value);
}
