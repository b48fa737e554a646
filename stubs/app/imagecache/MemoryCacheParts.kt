/**
 * Stands in for Coil 2's memory cache layers under the names that app.imagecache's CacheFactory
 * (Coil's MemoryCache.Builder, carried relocated) uses: [BitmapPool] a weak reference cache
 * (coil.memory.WeakMemoryCache), [Cache] a strong reference cache (StrongMemoryCache) and
 * [CombinedCache] the memory cache over the two (RealMemoryCache), which is what the image loader
 * takes. Each hands on to Coil's own class (internal to Coil).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.imagecache

import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache

/** A weak reference cache: bitmaps that have left the strong cache, while nothing else frees them. */
abstract class BitmapPool internal constructor(internal val weak: WeakMemoryCache)

/** A strong reference cache; what it evicts goes on to its weak cache. */
abstract class Cache internal constructor(internal val strong: StrongMemoryCache)

/** The memory cache over [cache] and [pool]: a miss in the strong cache is looked up in the weak one. */
class CombinedCache(cache: Cache, pool: BitmapPool) : MemoryCache by RealMemoryCache(cache.strong, pool.weak)
