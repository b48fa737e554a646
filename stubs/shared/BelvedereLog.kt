/**
 * Stands in for Zendesk Belvedere's logger (its media picker, which is not served), as
 * SdkHelper.createGalleryIntent calls it: [debug] writes a debug line to android.util.Log.
 */
package shared

import android.util.Log

object BelvedereLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
