/**
 * Stands in for the Facebook SDK's developer log (R8 name a.a; the served Logger reads an
 * initialised FacebookSdk, which the app does not start yet): a warning to logcat.
 */
package a

import android.util.Log

object a_2 {
    @JvmStatic
    fun d0(tag: String, message: String) {
        Log.w(tag, message)
    }
}
