/*
 * Holds one market's store, country, currency and language codes plus display strings.
 */
package settings

public data class DisplayMarketConfig(
    val storeKey: String,
    val countryCode: String,
    val currencyCode: String,
    val languageCodes: List<String>,
    val defaultLanguageCode: String,
    val displayTitle: String?,
    val sortingCountryName: String,
)
