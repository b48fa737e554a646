/*
 * Stands in for Coil 2's RealStrongMemoryCache (internal to Coil and keyed by its own
 * MemoryCache.Key) under the relocated name memory.SharedState, keyed by the project's
 * app.imagecache.CacheKey: an LRU of at most maxSize bytes whose evicted bitmaps go to the weak pool.
 */
package memory

import android.graphics.Bitmap
import androidx.collection.LruCache
import app.imagecache.BasketAction
import app.imagecache.BitmapPool
import app.imagecache.Cache
import app.imagecache.CacheKey
import app.imagecache.CacheValue

class SharedState(private val maxSize: Int, val pool: BitmapPool) : Cache {

    /** Measured in bytes; a removed or replaced entry is handed to [pool]. */
    private val lru = object : LruCache<CacheKey, BasketAction>(maxSize) {
        override fun sizeOf(key: CacheKey, value: BasketAction): Int = value.size

        override fun entryRemoved(evicted: Boolean, key: CacheKey, oldValue: BasketAction, newValue: BasketAction?) {
            pool.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }

    override fun get(key: CacheKey): CacheValue? =
        lru[key]?.let { CacheValue(it.bitmap, it.extras) }

    /** A bitmap larger than the whole cache skips it and goes straight to the pool. */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>) {
        val size = bitmap.allocationByteCount
        if (size <= maxSize) {
            lru.put(key, BasketAction(bitmap, extras, size))
        } else {
            lru.remove(key)
            pool.put(key, bitmap, extras, size)
        }
    }
}
