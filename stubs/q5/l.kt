/**
 * Stands in for Volley's VolleyLog (R8 name q5.l; Volley is not served): formats a message and
 * writes it to Logcat under the tag "Volley".
 */
package q5

import android.util.Log
import java.util.Locale

object l {
    /** Formats [format] with [args] (US locale). */
    @JvmStatic
    fun a(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    /** A debug message. */
    @JvmStatic
    fun d(format: String, vararg args: Any?) {
        Log.d("Volley", a(format, *args))
    }
}
