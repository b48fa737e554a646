/**
 * Stands in for MoEngage's logger (Logger.print with its default-argument mask) under the R8 name
 * yi.k; MoEngage is not served. [f] takes the level (1 error, 2 warn, 3 info, 4 debug, 5 verbose),
 * the throwable, a list of extra log data (unused here), the message function, and the mask whose
 * bits 0-2 leave level (debug), throwable and log data at their defaults. Writes to android.util.Log.
 */
package yi

import android.util.Log

object k {
    private const val TAG = "MoEngage"

    @JvmStatic
    fun f(level: Int, throwable: Throwable?, logData: Any?, message: Function0<*>, mask: Int) {
        val logLevel = if (mask and 1 != 0) 4 else level
        val error = if (mask and 2 != 0) null else throwable
        val text = message.invoke().toString()
        when (logLevel) {
            1 -> Log.e(TAG, text, error)
            2 -> Log.w(TAG, text, error)
            3 -> Log.i(TAG, text, error)
            5 -> Log.v(TAG, text, error)
            else -> Log.d(TAG, text, error)
        }
    }
}
