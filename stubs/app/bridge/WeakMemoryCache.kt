/**
 * Stands in for Coil's weak memory cache (coil.memory.WeakMemoryCache, internal to Coil) under the
 * name app.adapter2.MultiAdapter uses: what the empty strong cache hands each bitmap to, with its
 * byte size.
 */
package app.bridge

import android.graphics.Bitmap
import app.imagecache.CacheKey

interface WeakMemoryCache {
    fun put(key: CacheKey, bitmap: Bitmap, isSampled: Boolean, size: Int)
}
