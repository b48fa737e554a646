/*
 * Applies the clone store selected in screen state when it differs from the stored one. It looks
 * up the store key in country mappings, records the selected country, clears cached location data,
 * reinitialises currency and emits SettingsSaved. An unchanged selection does nothing.
 */
package settings

import app.shared.ui.putStringPrefCommit
import timber.log.Timber

internal suspend fun CountrySettingsViewModel.switchCloneStore(
    storeCode: String
) {
    val currentCountry = state.value.cloneStore
    if (currentCountry is Show && currentCountry.value != null) {
        val currentValue = vennSharedPreferences.sharedPreferences.getString("selectedCloneStore", null)
        // Comparing with the stored value keeps a repeated selection of the same store from
        // clearing caches or emitting another event.
        if (currentValue != currentCountry.value) {

            val config = vennConfig.getInfoConfig()
            val countryCode = currentCountry.value
            val mappings = config.countryMappings
            val store = mappings[countryCode]
            if (!store.isNullOrEmpty()) {
                localeSharedPreferences.setStoreKeyOverride(store)
                localeSharedPreferences.setCountryDetected("")
            }
            // For the store codes global and eu no single country applies, so the selected country
            // is cleared to null.
            if (storeCode != "global"
                && storeCode != "eu"
            ) {
                localeSharedPreferences.setCountrySelected(countryCode)
            } else {
                localeSharedPreferences.setCountrySelected(null)
            }
            vennSharedPreferences.setSelectedCloneStore(countryCode)
            val vennConfigRepo = vennConfig.getInfoConfig()
            val storeKeyOverride = vennConfigRepo.countryMappings[countryCode]
            if (!storeKeyOverride.isNullOrEmpty()) {
                localeSharedPreferences.setStoreKeyOverride(vennConfigRepo.countryMappings[countryCode])
                localeSharedPreferences.prefs.putStringPrefCommit("storeLocationSelected", null)
                Timber.e("Clearing country cache")
                localeProvider.cachedDataClearer.clear()
            } else {
                Timber.w("Attempted to switch to country code that doesnt exist in mappings")
            }
            currencyHandler.initCurrencyState()
            events.emit(SettingsSaved)
        }
    }
}
