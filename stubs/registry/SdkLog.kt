/**
 * Stands in for Klaviyo's Log (com.klaviyo.core.config.Log) and its logcat implementation, not
 * served: the levels that the project's Klaviyo code calls.
 */
package registry

import android.util.Log

interface SdkLog {
    fun v(message: String, ex: Throwable? = null)
    fun d(message: String, ex: Throwable? = null)
    fun i(message: String, ex: Throwable? = null)
    fun w(message: String, ex: Throwable? = null)
    fun error(message: String, ex: Throwable? = null)
    fun debug(message: String, ex: Throwable? = null) = d(message, ex)
}

/** Writes to logcat under the tag "Klaviyo". */
class LogcatLog : SdkLog {
    override fun v(message: String, ex: Throwable?) { Log.v(TAG, message, ex) }
    override fun d(message: String, ex: Throwable?) { Log.d(TAG, message, ex) }
    override fun i(message: String, ex: Throwable?) { Log.i(TAG, message, ex) }
    override fun w(message: String, ex: Throwable?) { Log.w(TAG, message, ex) }
    override fun error(message: String, ex: Throwable?) { Log.e(TAG, message, ex) }

    private companion object {
        const val TAG = "Klaviyo"
    }
}
