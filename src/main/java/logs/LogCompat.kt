package logs

import android.util.Log

/** Writes the app's library warnings to the system log. */
object LogCompat {
    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tag, msg ?: "")
    }
}
