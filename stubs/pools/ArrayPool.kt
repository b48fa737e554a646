/**
 * Stands in for the class R8 merged Coil's RealWeakMemoryCache into (pools.ArrayPool; its
 * arguments only pick the merged class's kind): the weak reference cache that CacheFactory uses
 * when weak references are on. Hands on to coil.memory.RealWeakMemoryCache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package pools

import app.imagecache.BitmapPool
import coil.memory.RealWeakMemoryCache

class ArrayPool(unused: Byte, kind: Int) : BitmapPool(RealWeakMemoryCache())
