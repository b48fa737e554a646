/** Stands in for ExoPlayer 2's CacheDataSource.Factory under its R8 name i8.d: the class itself. */
package i8

typealias d_2 = com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory
