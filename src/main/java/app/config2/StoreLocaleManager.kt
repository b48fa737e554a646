/*
 * Resolves and changes the user's store country and language. It uses saved preferences, the info
 * config's countryMappings (country code to store key, plus a "default" entry) and its
 * enabledLanguages. Reads fall back in order: saved choice, then the config-derived value, then
 * the device locale. Switching country saves "storeLocationSelected" and a store key override, and
 * clears cached data only when the country actually changes. The startup variant never clears.
 * Reading the language rewrites a saved language that is no longer enabled to the default.
 */
package app.config2

import cache.CachedDataClearer
import app.prefs.VennConfig
import app.prefs.LocaleSharedPreferences
import app.shared.ui.putStringPrefCommit
import com.dorravex.model.config.InfoConfig
import java.util.Locale
import locale.LanguageCode
import timber.log.Timber

class StoreLocaleManager(
    private val vennConfig: VennConfig,
    val localeSharedPreferences: LocaleSharedPreferences,
    val cachedDataClearer: CachedDataClearer
) {
    
    /**
     * The cache is cleared before the override is written. The saved country selection is left as
     * it is.
     */
    suspend fun clearCacheAndSwitchToCloneStore(storeKey: String) {
        Timber.e("Clearing cache")
        cachedDataClearer.clear()
        Timber.e("Force switching to clone store $storeKey")
        localeSharedPreferences.storeKeyOverride = storeKey
    }
    
    /**
     * An empty saved value counts as missing. For example, with nothing saved and a mapped country
     * of "fr", the result is "fr". If neither exists, the device locale's country is used.
     */
    fun getStoredLocation(): String {
        val savedCountrySelection = localeSharedPreferences.prefs.getString("storeLocationSelected", null)
        
        return when {
            savedCountrySelection?.isNotEmpty() == true -> savedCountrySelection
            else -> {
                val defaultCountry = getCountryCodeForStore()
                if (defaultCountry?.isNotEmpty() == true) defaultCountry else Locale.getDefault().country
            }
        }
    }
    
    /**
     * This is a reverse lookup: find the store for the detected country (or "default"), then
     * return the first non-"default" key, in the map's iteration order, that maps to that store.
     * For example, with {default: A, fr: A, be: A} and no detected country, the store is A and the
     * result is whichever of "fr" or "be" comes first. The result is null when no other key maps
     * to that store.
     */
    fun getCountryCodeForStore(): String? {
        val countryCodeMapped: String? = if (localeSharedPreferences.countryDetected.isEmpty()) {
            vennConfig.infoConfig.countryMappings["default"]
        } else {
            vennConfig.infoConfig.countryMappings[localeSharedPreferences.countryDetected.lowercase()]
        }
        
        // A missing or empty mapping falls back to the config's own storeKey.
        val storeKey = countryCodeMapped.takeUnless { it.isNullOrEmpty() } ?: vennConfig.infoConfig.storeKey
        return vennConfig.infoConfig.countryMappings.entries.firstOrNull {
            it.value == storeKey && it.key != "default"
        }?.key
    }
    
    /**
     * The device language wins only if it is enabled. An empty list gives "en"; otherwise the
     * first enabled language is used.
     */
    fun getDefaultLanguage(): String {
        return if (vennConfig.infoConfig.enabledLanguages.contains(Locale.getDefault().language)) {
            Locale.getDefault().language
        } else if (vennConfig.infoConfig.enabledLanguages.isEmpty()) {
            "en"
        } else {
            vennConfig.infoConfig.enabledLanguages.first()
        }
    }
    
    fun getSelectedLanguage(): String {
        var languageSelected = localeSharedPreferences.languageSelected
        
        // A null or empty saved value gets the default without saving it. A saved value that is
        // not enabled is replaced with the default and committed.
        if (languageSelected.isNullOrEmpty()) {
            languageSelected = getDefaultLanguage()
        } else if (!vennConfig.infoConfig.enabledLanguages.contains(languageSelected)) {
            localeSharedPreferences.prefs.putStringPrefCommit(
                "languageSelected",
                getDefaultLanguage()
            )
            languageSelected = getDefaultLanguage()
        }
        
        // Every branch above leaves a non-null value here, so the assertion does not throw.
        return languageSelected!!
    }
    
    fun getLocale(): Locale {
        val language = getSelectedLanguage()
        // Any Throwable from parsing falls back to the device locale.
        return try {
            LanguageCode.parse(language).toLocale()
        } catch (ex: Throwable) {
            Timber.w("Failed to convert language to locale: $language")
            Locale.getDefault()
        }
    }
    
    fun isCountryChangeRequired(countryCode: String): Boolean {
        val originalCountry = localeSharedPreferences.prefs.getString("storeLocationSelected", null)
        val defaultCountryCode = getCountryCodeForStore()
        val wasOriginalSelectionNull = originalCountry == null
        // Example: with nothing saved and a default country of "fr", "fr" gives false and "be"
        // gives true. With "be" saved, "be" gives false.
        val isOriginalSelectionSameAsNewSelection = originalCountry == countryCode
        val isNewSelectionDefault = wasOriginalSelectionNull && countryCode == defaultCountryCode
        // No change is needed when the code matches the saved country, or when nothing is saved
        // and the code equals the store's default country.
        val isCountryChangeRequired = !(isOriginalSelectionSameAsNewSelection || isNewSelectionDefault)
            
        return isCountryChangeRequired
    }
    
    /**
     * Same rule as for country. Only a null saved value counts as unset, so a saved empty string
     * makes any non-empty code require a change.
     */
    fun isLanguageChangeRequired(languageCode: String): Boolean {
        val defaultLanguage = getDefaultLanguage()
        val originalLanguage = localeSharedPreferences.languageSelected
        val wasOriginalSelectionNull = originalLanguage == null
        val isOriginalSelectionSameAsNewSelection = originalLanguage == languageCode
        val isNewSelectionDefault = wasOriginalSelectionNull && languageCode == defaultLanguage
        val isLanguageChangeRequired = !(isOriginalSelectionSameAsNewSelection || isNewSelectionDefault)
            
        return isLanguageChangeRequired
    }
    
    /**
     * Sets the new store based on the new country code, clearing the cache when the country changes
     * @param countryCode the selected country code that we are going to set the storeKey to in the prefs
     */
    suspend fun switchCountry(countryCode: String) {
        // This must be computed before the writes below, because it reads the saved selection that
        // they overwrite.
        val isCountryChangeRequired = isCountryChangeRequired(countryCode)
        val storeKey = vennConfig.infoConfig.countryMappings[countryCode]
        // A code that is missing from the mappings, or maps to an empty key, writes nothing and
        // only logs a warning.
        if (storeKey?.isNotEmpty() == true) {
            localeSharedPreferences.prefs.putStringPrefCommit(
                "storeLocationSelected",
                countryCode
            )
            localeSharedPreferences.storeKeyOverride = storeKey
            if (isCountryChangeRequired) {
                Timber.e("Clearing country cache")
                cachedDataClearer.clear()
            }
        } else {
            Timber.w("Attempted to switch to country code that doesnt exist in mappings")
        }
    }
    
    /**
     * Sets the new store based on the new country code without clearing cache, this is done during the startup.
     * @param infoConfig the infoConfig holding the country mappings
     * @param countryCode the current selected country code that we are going to set the storeKey to in the prefs
     */
    fun applyStartupCountry(infoConfig: InfoConfig, countryCode: String) {
        // This reads mappings from the infoConfig argument rather than the stored config, and
        // never clears cached data.
        val storeKey = infoConfig.countryMappings[countryCode]
        if (storeKey?.isNotEmpty() == true) {
            localeSharedPreferences.prefs.putStringPrefCommit(
                "storeLocationSelected",
                countryCode
            )
            localeSharedPreferences.storeKeyOverride = storeKey
        } else {
            Timber.w("Attempted to switch to country code that doesnt exist in mappings on startup")
        }
    }
}
