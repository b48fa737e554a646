/*
 * Stands in for Coil 2's EmptyStrongMemoryCache (internal to Coil) under the relocated name the
 * image cache's CacheFactory calls, memory.StatusBarController: a strong cache of size 0 that
 * holds nothing and hands each bitmap straight to the weak pool.
 */
package memory

import android.graphics.Bitmap
import app.imagecache.BitmapPool
import app.imagecache.Cache
import app.imagecache.CacheKey
import app.imagecache.CacheValue

class StatusBarController(val pool: BitmapPool) : Cache {

    override fun get(key: CacheKey): CacheValue? = null

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>) {
        pool.put(key, bitmap, extras, bitmap.allocationByteCount)
    }
}
