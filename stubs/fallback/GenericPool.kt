/*
 * Stands in for Coil 2's EmptyWeakMemoryCache (internal to Coil) under the relocated name
 * fallback.GenericPool: the weak image cache when weak references are off, keeping nothing.
 */
package fallback

import android.graphics.Bitmap
import app.imagecache.BitmapPool
import app.imagecache.CacheKey
import app.imagecache.CacheValue

/** [kind] is the merged class's constructor tag (4 at the one call); it changes nothing here. */
class GenericPool(val kind: Int) : BitmapPool {

    override fun get(key: CacheKey): CacheValue? = null

    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>, size: Int) {}
}
