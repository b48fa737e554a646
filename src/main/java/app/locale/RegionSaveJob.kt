/*
 * Stores the chosen option's currency and upper-cased country as the selection, then rebuilds the
 * currency state from them.
 */
package app.locale

import com.dorravex.model.config.InternationalPricingOption
import java.util.Locale

suspend fun PricingLocaleViewModel.saveRegion(selected: InternationalPricingOption) {

    vennSharedPreferences.setCurrencyCodeSelected(selected.currencyCode)
    localeSharedPreferences.setCountrySelected(selected.countryCode?.uppercase(Locale.UK))
    currencyHandler.initCurrencyState()
}
