package com.dordavel.com.google.android.exoplayer2.upstream.cache

import com.dordavel.com.google.android.exoplayer2.upstream.DataSpec

/**
 * Stand-in for ExoPlayer's CacheUtil, relocated under com.dordavel in the Channel.io plugin, which
 * no registry serves in that form. [getKey] hands on to the served default cache key factory.
 */
object CacheUtil {
    @JvmStatic fun getKey(spec: DataSpec): String = com.google.android.exoplayer2.upstream.cache.CacheKeyFactory.DEFAULT.buildCacheKey(spec)
}
