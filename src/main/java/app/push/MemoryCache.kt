/*
 * Keeps decoded bitmaps in a process-wide map keyed by image URL and lets callers remove a single
 * entry. Each outcome is logged through the SDK instance's logger.
 */
package app.push

import android.graphics.Bitmap
import moengage.model.SdkInstance

internal class MemoryCache(val sdkInstance: SdkInstance) {

    fun removeImageFromCache(url: String) {
        // Blank URLs, including whitespace-only ones, are rejected and logged before the map is
        // touched.
        if (url.isBlank()) {
            sdkInstance.logger.print {
                "PushBase_8.3.0_MemoryCache removeImageFromCache(): Image Url is Blank"
            }
            return
        }
        // Any throwable raised during removal is caught and logged here instead of reaching the
        // caller.
        try {
            imageCache.remove(url)
            sdkInstance.logger.print {
                "PushBase_8.3.0_MemoryCache removeImageFromCache(): Removing image from Cache -$url"
            }
        } catch (e: Throwable) {
            sdkInstance.logger.print(1, e) {
                "PushBase_8.3.0_MemoryCache removeImageFromCache() : "
            }
        }
    }

    companion object {
        /**
         * The map lives in the companion, so every instance shares it and a removal through one
         * instance is seen by all.
         */
        @JvmField
        val imageCache = HashMap<String, Bitmap?>()
    }
}
