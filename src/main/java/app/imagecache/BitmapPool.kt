package app.imagecache

import android.graphics.Bitmap

/**
 * The weak layer of the image memory cache: bitmaps the strong cache let go of stay reachable here
 * for as long as something else still holds them.
 */
interface BitmapPool {

    /** The bitmap kept under [key] with its extras, or null once it has been collected. */
    fun get(key: CacheKey): CacheValue?

    /** Keeps [bitmap] under [key]; [size] is its byte count, the larger ones are found first. */
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>, size: Int)
}
