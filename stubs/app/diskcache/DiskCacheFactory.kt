/**
 * Stands in for Coil's DiskCache.Builder under the mangled path app.diskcache.DiskCacheFactory:
 * the cache [directory] and its size as a [cacheFraction] of the free disk space, handed on to the
 * real coil.disk.DiskCache.Builder by [buildCache].
 */
package app.diskcache

import coil.disk.DiskCache
import okio.Path

class DiskCacheFactory {
    /** directory(Path) */
    var directory: Path? = null

    /** maxSizePercent(Double) */
    var cacheFraction: Double = 0.02

    /** build() */
    fun buildCache(): DiskCache {
        val builder = DiskCache.Builder().maxSizePercent(cacheFraction)
        directory?.let { builder.directory(it) }
        return builder.build()
    }
}
