package app.locale

import java.util.Locale

/**
 * A country by its ISO 3166 code, with the name the settings screen shows for it
 * (java.util.Locale's display country in the device's language; a code that names no country shows
 * as the code itself).
 */
class CountryLookup private constructor(private val code: String) {
    val displayName: String
        get() = Locale("", code).displayCountry

    fun code(): String = code

    companion object {
        /** Without caseSensitive, the code is taken upper-cased, so "gb" and "GB" are the same. */
        @JvmStatic
        fun fromCode(code: String, caseSensitive: Boolean): CountryLookup =
            CountryLookup(if (caseSensitive) code else code.uppercase(Locale.ROOT))
    }
}
