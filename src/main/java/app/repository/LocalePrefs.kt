/*
 * Stores locale choices in a private SharedPreferences file kept apart from the app preferences:
 * the detected and selected country, the selected language and a store key override.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences

import app.prefs.LocaleSharedPreferences
import app.shared.ui.AppHelpers

class LocalePrefs(context: Context) : LocaleSharedPreferences {
    private val store: SharedPreferences = context.getSharedPreferences("LOCALE_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    override fun getPrefs(): SharedPreferences = store
    val sharedPreferences get() = prefs

    override fun getCountryDetected(): String = prefs.getString("countryDetected", "") ?: ""

    /**
     * The default is the empty string, not null, so an unset country reads as "" even though the
     * return type is nullable.
     */
    override fun getCountrySelected(): String? = prefs.getString("countrySelected", "")

    override fun getLanguageSelected(): String? = prefs.getString("languageSelected", null)

    override fun getStoreKeyOverride(): String? = prefs.getString("storeKeyOverride", null)

    override fun setCountryDetected(value: String) {
        AppHelpers.putStringPrefCommit(prefs, "countryDetected", value)
    }

    override fun setCountrySelected(value: String?) {
        AppHelpers.putStringPrefCommit(prefs, "countrySelected", value)
    }

    /**
     * Passing null to putString removes the key, so getStoreKeyOverride returns null again.
     */
    override fun setStoreKeyOverride(value: String?) {
        prefs.edit().putString("storeKeyOverride", value).commit()
    }
}
