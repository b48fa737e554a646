package app.image

import android.graphics.Bitmap

/** A pool that hands out bitmaps of a size and config and takes them back for reuse. */
interface BitmapStore {
    /** A bitmap cleared to transparent. */
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    /** A bitmap whose pixels may hold old content. */
    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun put(bitmap: Bitmap)

    /** Empties the pool. */
    fun reset()

    fun trimMemory(level: Int)
}
