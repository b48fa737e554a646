// Stands in for the error log of Shopify's Checkout Sheet Kit (not served): writes to Logcat.
package app.ui8

import android.util.Log

object LogWriter {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
