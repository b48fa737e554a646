package settings

import androidx.lifecycle.viewModelScope
import app.config2.InfoConfigRepository
import app.shared.ui.putStringPrefCommit
import kotlinx.coroutines.launch

/**
 * The markets screen's Save (MarketsScreen), as the first commit's market save
 * (app/blog/sheet/SwitchFunction kind 28, left out) stores the picked market: another store's
 * market sets the store key, country, currency and first language together; in the same store
 * only what differs is written, a new currency setting the prices' currency state up again. Then
 * the screen closes (EmitDefaultMarketCoroutine) or, with nothing changed, goes back
 * (EmitEventCoroutine). The locale fetch kind 28 starts for another store
 * (settings/LocaleFetchCoroutine) is left out, as that file is.
 */
internal fun MarketViewModel.saveMarket() {
    val market = state.value.userSelectedValue
    val sameStore = market.storeKey == (vennConfig as InfoConfigRepository).config.storeKey
    val languages = market.languageCodes
    val currency = market.currencyCode
    val country = market.countryCode
    var changed = false
    if (!sameStore) {
        localeSharedPreferences.setStoreKeyOverride(market.storeKey)
        localeSharedPreferences.setCountrySelected(country)
        vennSharedPreferences.setCurrencyCodeSelected(currency)
        localeSharedPreferences.prefs.putStringPrefCommit("languageSelected", languages.firstOrNull())
        currencyHandler.initCurrencyState()
        changed = true
    } else {
        if (languages.firstOrNull() != getLanguageCode()) {
            localeSharedPreferences.prefs.putStringPrefCommit("languageSelected", languages.firstOrNull())
            changed = true
        }
        if (country != getCountryCode()) {
            localeSharedPreferences.setCountrySelected(country)
            changed = true
        }
        if (currency != getCurrencyCode()) {
            vennSharedPreferences.setCurrencyCodeSelected(currency)
            currencyHandler.initCurrencyState()
            changed = true
        }
    }
    if (changed) {
        viewModelScope.launch { EmitDefaultMarketCoroutine(this@saveMarket) }
    } else {
        viewModelScope.launch { EmitEventCoroutine(this@saveMarket) }
    }
}
