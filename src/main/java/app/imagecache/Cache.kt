package app.imagecache

import android.graphics.Bitmap

/**
 * The strong layer of the image memory cache: holds bitmaps up to its size and hands what it lets
 * go of to the [BitmapPool] beside it.
 */
interface Cache {

    /** The bitmap held under [key] with its extras, or null. */
    fun get(key: CacheKey): CacheValue?

    /** Holds [bitmap] under [key]. */
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>)
}
