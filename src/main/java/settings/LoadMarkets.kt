package settings

import app.pool.MultiComparator
import java.util.Locale

/**
 * Fills the markets screen's markets (MarketsScreen starts it): the config's pricing options, the
 * default one first, as getCountryCode and getCurrencyCode take the first as the market, each in
 * the config's store with the languages its country lists (else the enabled ones), sorted by the
 * country's name (MultiComparator kind 8). The market of the current country becomes the
 * selection, in the current language; with none, the first.
 */
internal fun MarketViewModel.loadMarkets() {
    val config = vennConfig.getConfig()
    val markets = (listOfNotNull(config.defaultInternationalPricingOptions) + config.internationalPricingOptions).map { option ->
        val country = option.countryCode.orEmpty()
        val languages = config.getCountryLanguagesByCountryCode(country.lowercase()).ifEmpty { config.enabledLanguages }
        DisplayMarketConfig(
            config.storeKey, country, option.currencyCode.orEmpty(), languages, languages.firstOrNull().orEmpty(), null,
            Locale("", country).displayCountry,
        )
    }.sortedWith(MultiComparator(8))
    val selected = markets.firstOrNull { it.countryCode.equals(getCountryCode(), true) } ?: markets.firstOrNull()
    mutableState.value = MarketsConfigState(
        markets,
        selected?.copy(languageCodes = listOf(getLanguageCode())) ?: state.value.userSelectedValue,
    )
}
