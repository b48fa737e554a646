package locale

import java.util.Locale

/**
 * A language the store offers, as its BCP 47 tag ("en", "pt-BR"). parse refuses a tag that is not
 * well formed, so callers can fall back to the device locale.
 */
class LanguageCode private constructor(private val locale: Locale) {

    fun toLocale(): Locale = locale

    companion object {
        /** Throws IllformedLocaleException for a tag that is not well formed, and for an empty one. */
        @JvmStatic
        fun parse(code: String): LanguageCode {
            val locale = Locale.Builder().setLanguageTag(code).build()
            if (locale.language.isEmpty()) throw java.util.IllformedLocaleException("Empty language: $code")
            return LanguageCode(locale)
        }
    }
}
