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

    /** The Kotlin class of a Java class. */
    @JvmStatic
    fun T(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin

    /** Packs two ints into a Long: [high] in the top 32 bits, [low] in the bottom 32 (Compose's packInts). */
    @JvmStatic
    fun t(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)

    /** An error to logcat. */
    @JvmStatic
    fun I(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** An error with its cause to logcat. */
    @JvmStatic
    fun J(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
