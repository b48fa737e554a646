/**
 * Stands in for Coil's strong memory cache (StrongMemoryCache, internal to Coil) under the name
 * app.adapter2.MultiAdapter uses: the strong reference layer of the image memory cache. Kind 8 is
 * the empty one, which passes every bitmap on to its [WeakMemoryCache]. Only the members
 * MultiAdapter implements.
 */
package app.bridge

import android.graphics.Bitmap
import app.imagecache.CacheKey
import app.imagecache.CacheValue

interface BookingReadyState {
    fun put(key: CacheKey, bitmap: Bitmap, isSampled: Boolean)
    fun get(key: CacheKey): CacheValue?
    fun clear()
    fun trimMemory(level: Int)
}
