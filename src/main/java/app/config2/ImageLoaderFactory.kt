package app.config2

import android.content.Context
import app.diskcache.DiskCacheFactory
import app.files.FileHelpers
import app.imagecache.CacheFactory
import app.paths.PathFactory
import com.dorravex.android.application.MainApplication
import kotlin.jvm.functions.Function0

/**
 * Index 0 builds an in-memory cache with a 0.3 fraction. Any other index builds a disk cache in
 * cacheDir/image_cache with a 0.08 fraction.
 */
class ImageLoaderFactory(private val application: MainApplication, private val index: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        val context: Context = application
        return when (index) {
            0 -> {
                CacheFactory(context).apply {
                    cacheFraction = 0.3
                }.buildCache()
            }

            else -> {
                DiskCacheFactory().apply {
                    directory = PathFactory.fromFile(FileHelpers.resolve(context.cacheDir, "image_cache"))
                    cacheFraction = 0.08
                }.buildCache()
            }
        }
    }
}
