package app.locale

import java.util.Locale

/**
 * A language by its ISO 639 code, as the settings screen lists the store's languages.
 */
class LanguageLookup private constructor(private val code: String) {
    /** The language as a Locale; its displayName is the name shown, e.g. "German" for "de". */
    fun toLanguage(): Locale = Locale(code)

    companion object {
        @JvmStatic
        fun fromCode(code: String): LanguageLookup = LanguageLookup(code)
    }
}
