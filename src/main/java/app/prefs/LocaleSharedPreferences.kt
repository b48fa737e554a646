package app.prefs

/**
 * Country and language choices, kept apart from the session preferences so that signing out
 * keeps them. The store behind it is app.repository.LocalePrefs.
 */
interface LocaleSharedPreferences {
    fun getCountryDetected(): String
    fun getCountrySelected(): String?
    fun getLanguageSelected(): String?
    fun setCountryDetected(value: String)
    fun setCountrySelected(value: String?)
    fun setStoreKeyOverride(value: String?)
}
