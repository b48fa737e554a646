package com.dordavel.com.google.android.exoplayer2.upstream.cache

import com.dordavel.com.google.android.exoplayer2.upstream.DataSpec

/**
 * Stand-in for ExoPlayer's CacheKeyFactory, relocated under com.dordavel in the Channel.io plugin,
 * which no registry serves in that form. Makes the cache key of a data spec.
 */
interface CacheKeyFactory {
    fun buildCacheKey(spec: DataSpec): String?
}
