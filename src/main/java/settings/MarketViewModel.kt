/*
 * Holds market settings state and a settings event stream. It also resolves country, language and
 * currency codes from saved preferences, falling back to the remote config and to detected values.
 * Screens read state and eventFlow, and the emit helpers push events through mutableEventFlow.
 */
package settings

import androidx.lifecycle.ViewModel
import app.config2.StoreLocaleManager
import app.repository.AppPrefs
import app.prefs.LocaleSharedPreferences
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.settings.SettingsEvent
import app.currency.CurrencyHandler
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

public class MarketViewModel(
    public val vennSharedPreferences: VennSharedPreferences,
    public val localeSharedPreferences: LocaleSharedPreferences,
    public val localeProvider: StoreLocaleManager,
    public val vennConfig: VennConfig,
    public val currencyHandler: CurrencyHandler,
) : ViewModel() {
    /**
     * Starts with no markets and an all-empty selection until something assigns a real value.
     */
    public val mutableState: MutableStateFlow<MarketsConfigState> = MutableStateFlow(
        MarketsConfigState(
            emptyList(),
            DisplayMarketConfig("", "", "", emptyList(), "", null, ""),
        )
    )

    public val state: StateFlow<MarketsConfigState> = mutableState

    /**
     * Has no replay or buffer, so emit suspends until current collectors receive the event, and
     * later subscribers miss earlier events.
     */
    public val mutableEventFlow: MutableSharedFlow<SettingsEvent> = MutableSharedFlow()

    public val eventFlow: SharedFlow<SettingsEvent> = mutableEventFlow

    public fun getCountryCode(): String {
        // Fallback order is the saved selection uppercased, then the first pricing option's
        // country code as stored, then the detected country uppercased. For example, a saved "us"
        // returns "US".
        if (localeSharedPreferences.getCountrySelected() != null && localeSharedPreferences.getCountrySelected()!!.isNotEmpty()) {
            return localeSharedPreferences.getCountrySelected()!!.uppercase(Locale.getDefault())
        } else {
            val first = vennConfig.getConfig().internationalPricingOptions.firstOrNull()
            return if (first != null) {
                first.countryCode ?: localeSharedPreferences.getCountryDetected().uppercase(Locale.getDefault())
            } else {
                localeSharedPreferences.getCountryDetected().uppercase(Locale.getDefault())
            }
        }
    }

    /**
     * The saved language wins; otherwise the provider locale's language is used.
     */
    public fun getLanguageCode(): String {
        return localeSharedPreferences.getLanguageSelected()
            ?: localeProvider.getLocale().language
    }

    public fun getCurrencyCode(): String {
        // Requires the AppPrefs implementation; any other type throws
        // ClassCastException.
        val preferences = vennSharedPreferences as AppPrefs
        // Follows the same fallback shape as country: saved currency, then the first pricing
        // option's code unchanged, then the detected value from preferences, then the config
        // default.
        if (preferences.getCurrencyCodeSelected() != null && preferences.getCurrencyCodeSelected()!!.isNotEmpty()) {
            return preferences.getCurrencyCodeSelected()?.uppercase(Locale.getDefault()) ?: ""
        }
        val firstOrNull = vennConfig.getConfig().internationalPricingOptions
            .firstOrNull()
        if (firstOrNull != null) {
            val currencyCode = firstOrNull.currencyCode
            if (currencyCode != null) {
                return currencyCode
            }
        }
        // Only the detected value is uppercased here; the config currency code is returned as
        // stored.
        return preferences.sharedPreferences.getString("currencyCodeDetected", null)
            ?.uppercase(Locale.getDefault())
            ?: vennConfig.getConfig().currencyCode
    }
}
