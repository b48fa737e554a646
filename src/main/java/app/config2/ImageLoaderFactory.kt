/*
 * Builds an image cache that index selects. Index 0 builds a memory cache through CacheFactory
 * sized at a 0.3 fraction. Any other index builds a disk cache under cacheDir/image_cache, capped
 * at 8 percent.
 */
package app.config2

import android.content.Context
import coil.disk.DiskCache
import app.imagecache.CacheFactory
import okio.Path.Companion.toOkioPath
import com.dorravex.android.application.MainApplication
import kotlin.jvm.functions.Function0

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
                DiskCache.Builder().apply {
                    directory(context.cacheDir.resolve("image_cache").toOkioPath())
                    maxSizePercent(0.08)
                }.build()
            }
        }
    }
}
