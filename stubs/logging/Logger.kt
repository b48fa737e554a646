/*
 * Stands in for the log helpers of the libraries R8 merged (media3's Log, Intercom's Twig) under
 * the name logging.Logger: warn and error lines under a tag. Hands on to android.util.Log.
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
