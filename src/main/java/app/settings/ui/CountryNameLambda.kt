package app.settings.ui

import java.util.Locale

/** Maps a country code to its display name in the language of [locale]. */
internal class CountryNameLambda(val kind: Int, val locale: Locale) : Function1<String, String> {
    override fun invoke(countryCode: String): String =
        when (kind) {
            // Kind 0 has no "global" case. displayCountry uses the default display locale, e.g.
            // "DE" gives "Germany" under an English default.
            0 -> Locale(locale.language, countryCode).displayCountry
            else ->
                if (countryCode == "global") {
                    "International"
                } else {
                    Locale(locale.language, countryCode).displayCountry
                }
        }
}
