/**
 * Stands in for Coil's RealStrongMemoryCache under its R8 name memory.SharedState: a strong
 * reference cache of [maxSize] bytes whose evicted bitmaps go on to [pool]. Hands on to
 * coil.memory.RealStrongMemoryCache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package memory

import app.imagecache.BitmapPool
import app.imagecache.Cache
import coil.memory.RealStrongMemoryCache

class SharedState(maxSize: Int, @JvmField val pool: BitmapPool) : Cache(RealStrongMemoryCache(maxSize, pool.weak))
