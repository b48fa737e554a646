package settings

import timber.log.r8.Timber

internal suspend fun CountrySettingsViewModel.switchCloneStore(
    storeCode: String
) {
    val currentCountry = state.value.cloneStore
    // Runs only when the shown clone store differs from the stored one, so an unchanged selection
    // never clears the cache.
    if (currentCountry is Show && currentCountry.value != null) {
        val currentValue = sharedPreferences.getString("selectedCloneStore", null)
        if (currentValue != currentCountry.value) {

            val config = config.getInfoConfig()
            val countryCode = currentCountry.value
            val mappings = config.countryMappings
            val store = mappings[countryCode]
            localePreferences.setStoreKeyOverride(store)
            localePreferences.setCountryDetected("")
            // The "global" and "eu" store codes clear the selected country instead of setting one.
            if (storeCode != "global"
                && storeCode != "eu"
            ) {
                localePreferences.setCountrySelected(countryCode)
            } else {
                localePreferences.setCountrySelected(null)
            }
            sharedPreferences.setSelectedCloneStore(countryCode)
            val vennConfigRepo = localeProvider.vennConfig.getInfoConfig()
            val storeKeyOverride = vennConfigRepo.countryMappings[countryCode]
            // Override, location reset and cache clear happen only for a country that has a store
            // mapping.
            if (!storeKeyOverride.isNullOrEmpty()) {
                localeProvider.localePreferences.setStoreKeyOverride(vennConfigRepo.countryMappings[countryCode])
                localeProvider.localePreferences.setStoreLocationSelected(null)
                Timber.e("Clearing country cache")
                localeProvider.cacheClearer.clearCache()
            } else {
                Timber.b("Attempted to switch to country code that doesnt exist in mappings")
            }
            // Currency state is rebuilt even when no mapping was found.
            currencyHandler.initCurrencyState()
            events.emit(SettingsSaved)
        }
    }
}
