/*
 * Stands in for Coil 2's RealWeakMemoryCache (internal to Coil and keyed by its own
 * MemoryCache.Key) under the relocated name pools.ArrayPool, keyed by the project's
 * app.imagecache.CacheKey: weak references to bitmaps the strong cache let go of, largest first
 * under each key, with the collected ones swept out every ten writes.
 */
package pools

import android.graphics.Bitmap
import app.imagecache.BitmapPool
import app.imagecache.CacheKey
import app.imagecache.CacheValue
import java.lang.ref.WeakReference

/** [marker] and [kind] are the merged class's constructor tags (0 and 3 at the one call). */
class ArrayPool(val marker: Byte, val kind: Int) : BitmapPool {

    private class Entry(
        val identity: Int,
        val bitmap: WeakReference<Bitmap>,
        val extras: Map<String, String>,
        val size: Int
    )

    private val cache = LinkedHashMap<CacheKey, ArrayList<Entry>>()
    private var operationsSinceCleanUp = 0

    @Synchronized
    override fun get(key: CacheKey): CacheValue? {
        val entries = cache[key] ?: return null
        val value = entries.firstNotNullOfOrNull { entry ->
            entry.bitmap.get()?.let { CacheValue(it, entry.extras) }
        }
        cleanUpIfNecessary()
        return value
    }

    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>, size: Int) {
        val entries = cache.getOrPut(key) { ArrayList() }
        val identity = System.identityHashCode(bitmap)
        // One entry a bitmap: a second put of the same bitmap replaces the first.
        entries.removeAll { it.identity == identity }
        val newEntry = Entry(identity, WeakReference(bitmap), extras, size)
        val index = entries.indexOfFirst { size >= it.size }.let { if (it < 0) entries.size else it }
        entries.add(index, newEntry)
        cleanUpIfNecessary()
    }

    private fun cleanUpIfNecessary() {
        if (operationsSinceCleanUp++ >= CLEAN_UP_INTERVAL) {
            operationsSinceCleanUp = 0
            val iterator = cache.values.iterator()
            while (iterator.hasNext()) {
                val entries = iterator.next()
                entries.removeAll { it.bitmap.get() == null }
                if (entries.isEmpty()) iterator.remove()
            }
        }
    }

    private companion object {
        const val CLEAN_UP_INTERVAL = 10
    }
}
