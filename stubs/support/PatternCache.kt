/*
 * Stands in for libphonenumber's RegexCache (io.michaelrocks.libphonenumber.android.internal) under
 * the name support.PatternCache: compiled patterns kept in an LRU cache of [size]. Hands on to it.
 */
package support

import io.michaelrocks.libphonenumber.android.internal.RegexCache
import java.util.regex.Pattern

class PatternCache(size: Int) {
    private val cache = RegexCache(size)

    /** The compiled [regex], from the cache when it was compiled before. */
    fun getPattern(regex: String): Pattern = cache.getPatternForRegex(regex)
}
