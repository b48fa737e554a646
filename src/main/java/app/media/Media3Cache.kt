package app.media

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The videos the screens play, cached on disk (Media3's SimpleCache, least recently used out past
 * [MAX_BYTES]). Players read through it: from the cache first, from the network on a miss. One
 * instance for the app, as SimpleCache allows one per folder.
 */
class Media3Cache(context: Context) : DataSource.Factory {

    private val cache = SimpleCache(
        File(context.cacheDir, "media3"),
        LeastRecentlyUsedCacheEvictor(MAX_BYTES),
        StandaloneDatabaseProvider(context),
    )

    private val factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    override fun createDataSource(): DataSource = factory.createDataSource()

    companion object {
        const val MAX_BYTES = 100L * 1024 * 1024
    }
}
