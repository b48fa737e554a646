/*
 * Writes the chosen country and city from the screen state into stored preferences. The country
 * goes through international pricing options when the config has any, and through country mappings
 * otherwise. Each of those paths ends by reinitialising currency state. The city title is then
 * mapped to a customer tag, and the stored customer is updated through the tag service only when
 * needed.
 */
package settings

import java.util.Locale

internal suspend fun CountrySettingsViewModel.refreshCustomerSettings() {

    val currentCountry = state.value.country
    if (currentCountry is Show) {
        val countryName = currentCountry.value
        val config = vennConfig
        val localePreferences = localeSharedPreferences
        val sharedPreferences = vennSharedPreferences
        val infoConfig = config.getInfoConfig()
        val internationalPricingOptions = infoConfig.internationalPricingOptions
        // Pricing options take precedence: if the list is non-empty but no option matches the
        // country, nothing is stored and the mappings branch is not tried.
        if (internationalPricingOptions.isNotEmpty()) {
            val pricingOption =
                internationalPricingOptions.find { option -> option.countryCode == countryName }
            if (pricingOption != null) {
                sharedPreferences.setCurrencyCodeSelected(pricingOption.currencyCode)
                localePreferences.setCountrySelected(pricingOption.countryCode?.uppercase(Locale.UK))
                currencyHandler.initCurrencyState()
            }
        } else if (infoConfig.countryMappings.isNotEmpty()) {
            sharedPreferences.setSelectedCloneStore(countryName)
            localePreferences.setCountrySelected(countryName.uppercase(Locale.UK))
            localeProvider.switchCountry(countryName)
            currencyHandler.initCurrencyState()
        }
    }

    val maybeCity = state.value.city
    if (maybeCity is Show) {
        val title = maybeCity.value
        val customerTags = vennConfig.getInfoConfig().uniqueCustomerTags
        val cityTag = customerTags.find { it.title == title }?.tag
        if (cityTag != null) {
            val existingCustomer = vennSharedPreferences.getCustomer()

            // Only update the customer when it does not carry the tag yet
            val hasTag = existingCustomer?.tags?.contains(cityTag) ?: false
            // A missing stored customer gives hasTag false, so the tag is sent in that case too.
            if (!hasTag || existingCustomer == null) {
                state.value = state.value.copy(saveLoading = true)
                val updatedCustomer = userTagsService.setCustomerTag(mapOf("tag" to cityTag))
                vennSharedPreferences.setCustomer(updatedCustomer)
            }
        }
    }
}
