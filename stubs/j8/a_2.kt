/**
 * Stands in for Media3's Log (androidx.media3.common.util) under its R8 name j8.a_2, with the
 * members the Vorbis comment parser calls: [E] and [F] are its warnings, without and with the
 * throwable; [p] is the error the WAV header reader logs.
 */
package j8

import androidx.media3.common.util.Log

object a_2 {
    /** Log.w(tag, message) */
    @JvmStatic
    fun E(tag: String, message: String) = Log.w(tag, message)

    /** Log.w(tag, message, throwable) */
    @JvmStatic
    fun F(tag: String, message: String, throwable: Throwable?) = Log.w(tag, message, throwable)

    /** Log.e(tag, message) */
    @JvmStatic
    fun p(tag: String, message: String) = Log.e(tag, message)
}
