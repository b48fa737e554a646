/*
 * Resolves pricing preferences from stored settings, with the config as the last fallback.
 */
package app.prefs

class CurrencyService constructor(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val localeSharedPreferences: LocaleSharedPreferences
) {

    fun getLocaleCurrencyCode(): String {
        // Returns the selected country, or the detected one when none is selected.
        return localeSharedPreferences.getCountrySelected() ?: localeSharedPreferences.getCountryDetected()
    }

    fun getSelectedCurrencyCode(): String {
        // Tries, in order, the selected currency, the detected currency, the default international
        // pricing currency, and then the config's currency code.
        return vennSharedPreferences.getCurrencyCodeSelected() ?: vennSharedPreferences.currencyCodeDetected ?: vennConfig.run {
            getInfoConfig().defaultInternationalPricingOptions?.currencyCode ?: getInfoConfig().currencyCode
        }
    }
}
