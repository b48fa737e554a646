/**
 * Stands in for the class R8 merged Coil's EmptyWeakMemoryCache into (fallback.GenericPool; its
 * argument only picks the merged class's kind): the weak cache that keeps nothing. Hands on to
 * coil.memory.EmptyWeakMemoryCache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package fallback

import app.imagecache.BitmapPool
import coil.memory.EmptyWeakMemoryCache

class GenericPool(kind: Int) : BitmapPool(EmptyWeakMemoryCache())
