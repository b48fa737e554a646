/**
 * Stands in for Google's transport runtime log helper (com.google.android.datatransport.runtime
 * .logging.Logging) under the name the inlined CCT backend uses: [error] and [debug] hand on to
 * Logging.e and Logging.d, which prefix the tag with "TRuntime.".
 */
package logging

import com.google.android.datatransport.runtime.logging.Logging

object TransportLog {
    @JvmStatic
    fun error(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)

    /** The argument comes first, then the tag and the format with one placeholder. */
    @JvmStatic
    fun debug(arg: Any?, tag: String, format: String) = Logging.d(tag, format, arg)
}
