package app.currency

import app.bridge.ServiceHolder
import app.config2.StoreLocaleManager
import app.constants.AppConstants
import app.currency.api.CurrencyEndpoint
import app.prefs.LocaleSharedPreferences
import app.prefs.VennSharedPreferences

/**
 * The splash screen's currency lookups: the constants, the store's endpoint, the locale and the
 * preferences they read and write, and the country lookup endpoint. A new one is built on every
 * splash injection and only stored there; no member of it is called yet.
 */
class CurrencyRepository(
    val constants: AppConstants,
    val tracker: AppConstants,
    val localeUtil: StoreLocaleManager,
    val vennEndpoint: ServiceHolder,
    val localeSharedPreferences: LocaleSharedPreferences,
    val vennSharedPreferences: VennSharedPreferences,
    val currencyEndpoint: CurrencyEndpoint,
)
