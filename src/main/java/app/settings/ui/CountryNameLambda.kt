package app.settings.ui

import java.util.Locale

/** Maps a country code to its display name in the language of [locale]. */
internal class CountryNameLambda(val kind: Int, val locale: Locale) : Function1<String, String> {
    override fun invoke(countryCode: String): String =
        when (kind) {
            // Kind 0 has no "global" case. getDisplayCountry(locale) uses the language of locale, e.g.
            // "DE" gives "Germany" under an English locale.
            0 -> Locale(locale.language, countryCode).getDisplayCountry(locale)
            else ->
                if (countryCode == "global") {
                    "International"
                } else {
                    Locale(locale.language, countryCode).getDisplayCountry(locale)
                }
        }
}
