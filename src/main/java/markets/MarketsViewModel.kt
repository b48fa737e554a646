package markets

import androidx.lifecycle.ViewModel
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import com.dorravex.model.config.MarketsConfigTheme
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** One market a customer can pick: a country, the currency it is priced in and one of its languages. */
data class MarketRegion(
    val country: String,
    val currency: String,
    val language: String,
)

/** The markets screen's state: every region on offer and the one selected. */
data class MarketsState(
    val regions: List<MarketRegion>,
    val selected: MarketRegion,
)

/**
 * The markets screen (AppUtils.showMarketSettings). Its regions come from the config's
 * international pricing options, one per language of each country (the config's languages for
 * that country, else its enabled languages); the selection starts from the stored country,
 * currency and language, falling back to the first region, and saveSelection stores it.
 */
class MarketsViewModel(
    private val vennConfig: VennConfig,
    private val localeSharedPreferences: LocaleSharedPreferences,
    private val vennSharedPreferences: VennSharedPreferences,
) : ViewModel() {
    private val mutableState: MutableStateFlow<MarketsState>

    val state: StateFlow<MarketsState>

    init {
        val config = vennConfig.getInfoConfig()
        val regions = config.internationalPricingOptions.flatMap { option ->
            val country = option.countryCode.orEmpty()
            val languages = config.getCountryLanguagesByCountryCode(country.lowercase())
                .ifEmpty { config.getCountryLanguagesByCountryCode(country) }
                .ifEmpty { config.enabledLanguages }
                .ifEmpty { listOf("") }
            languages.map { language -> MarketRegion(country, option.currencyCode.orEmpty(), language) }
        }
        val storedCountry = localeSharedPreferences.currentCountry().orEmpty()
        val storedCurrency = vennSharedPreferences.getCurrencyCodeSelected().orEmpty()
        val storedLanguage = localeSharedPreferences.getLanguageSelected().orEmpty()
        val selected = regions.firstOrNull {
            it.country.equals(storedCountry, true) && it.currency.equals(storedCurrency, true) && it.language == storedLanguage
        } ?: regions.firstOrNull { it.country.equals(storedCountry, true) }
            ?: regions.firstOrNull()
            ?: MarketRegion(storedCountry, storedCurrency, storedLanguage)
        mutableState = MutableStateFlow(MarketsState(regions, selected))
        state = mutableState
    }

    /** Selects [language] for the selected country and currency. */
    fun onLanguageSelected(language: String) {
        mutableState.update { it.copy(selected = it.selected.copy(language = language)) }
    }

    /** The name of the country [code] in [locale]'s language, e.g. "France" for "FR" in English. */
    fun countryLabel(code: String, locale: Locale): String =
        Locale(locale.language, code).getDisplayCountry(locale)

    /**
     * Selects the first region of the country [code] (the part before the theme's country
     * separator), with its currency and language; an unknown country keeps the selection.
     */
    fun onCountrySelected(code: String, theme: MarketsConfigTheme) {
        val country = code.substringBefore(theme.countrySeparator)
        mutableState.update { current ->
            val region = current.regions.firstOrNull { it.country == country } ?: return@update current
            current.copy(selected = region)
        }
    }

    /** Stores the selected country, currency and language. */
    fun saveSelection() {
        val selected = state.value.selected
        localeSharedPreferences.setCountrySelected(selected.country)
        vennSharedPreferences.setCurrencyCodeSelected(selected.currency)
        localeSharedPreferences.getPrefs().edit().putString("languageSelected", selected.language).apply()
    }
}
