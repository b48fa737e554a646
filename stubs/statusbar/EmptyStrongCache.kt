/**
 * Stands in for Coil's EmptyStrongMemoryCache under the name R8 gave it, statusbar.StatusBarController
 * (the app's own status bar controller of the same name is another class): the strong cache that
 * keeps nothing and hands what it is given to [pool]. Hands on to coil.memory.EmptyStrongMemoryCache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package statusbar

import app.imagecache.BitmapPool
import app.imagecache.Cache
import coil.memory.EmptyStrongMemoryCache

/** The empty strong cache over [pool]. */
fun StatusBarController(pool: BitmapPool): Cache = object : Cache(EmptyStrongMemoryCache(pool.weak)) {}
