package app.locale

import java.util.Currency

/**
 * An ISO 4217 currency code with the name the settings screen shows for it (java.util.Currency's
 * display name in the device's language). [valueOf] throws IllegalArgumentException for a code
 * that is not a currency.
 */
class CurrencyCode private constructor(private val currency: Currency) {
    val displayName: String
        get() = currency.displayName

    companion object {
        @JvmStatic
        fun valueOf(code: String): CurrencyCode = CurrencyCode(Currency.getInstance(code))
    }
}
