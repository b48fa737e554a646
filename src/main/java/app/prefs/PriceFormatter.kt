/*
 * Formats prices as currency strings using the config's decimal places and currency style. The
 * currency comes from the argument, or else from the user's selected currency.
 */
package app.prefs

import app.locale.CountryLookup
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class PriceFormatter(
    private val vennConfig: VennConfig,
    private val currencyService: CurrencyService
) {

    /** The pricing country (the selected one over the detected one); its code keys per-region config values. */
    val region: CountryLookup
        get() = CountryLookup.fromCode(currencyService.getLocaleCurrencyCode(), false)

    fun formatPrice(price: BigDecimal?, currencyCode: String?): String {
        // A null price gives an empty string rather than a formatted zero.
        if (price == null) return ""

        val currencyLocale = Locale("en", "UK")
        val numberFormat = NumberFormat.getCurrencyInstance(currencyLocale) as DecimalFormat
        val dfs = DecimalFormatSymbols(currencyLocale)
        // An unknown code makes Currency.getInstance throw IllegalArgumentException.
        val code = currencyCode ?: currencyService.getSelectedCurrencyCode()
        numberFormat.currency = java.util.Currency.getInstance(code)
        val infoConfig = vennConfig.getInfoConfig()
        with(numberFormat) {
            // Equal minimum and maximum fix the digit count. With 2 places, 12.5 becomes 12.50,
            // and 12.345 becomes 12.34 under the default half-even rounding.
            minimumFractionDigits = infoConfig.priceDecimalPlaces
            maximumFractionDigits = infoConfig.priceDecimalPlaces
        }

        // Apply option for recognising currency style & apply appropriate currency symbol
        dfs.currencySymbol = when (infoConfig.currencyStyle) {
            "currencyISO" -> java.util.Currency.getInstance(code).currencyCode
            else -> java.util.Currency.getInstance(code).getSymbol(currencyLocale)
        }

        // The symbols are set after the currency because setting the currency resets the currency
        // symbol and would discard the chosen one.
        numberFormat.decimalFormatSymbols = dfs
        return numberFormat.format(price)
    }
}
