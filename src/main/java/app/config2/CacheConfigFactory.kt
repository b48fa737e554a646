/*
 * Builds the app's Coil ImageLoader with three parts: a memory cache at Coil's default size for
 * the application, a disk cache in an "image_cache" folder under the app cache directory, and an
 * animated-image decoder chosen by API level. newImageLoader passes straight to createCacheConfig,
 * so each call builds a new loader.
 */
package app.config2

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.dorravex.android.application.MainApplication

class CacheConfigFactory(
    private val application: MainApplication,
) : ImageLoaderFactory {
	override fun newImageLoader(): ImageLoader = createCacheConfig()

	fun createCacheConfig(): ImageLoader {
		val cacheConfigBuilder = ImageLoader.Builder(application)
		cacheConfigBuilder.memoryCache { MemoryCache.Builder(application).build() }
		cacheConfigBuilder.diskCache { DiskCache.Builder().directory(application.cacheDir.resolve("image_cache")).build() }
		cacheConfigBuilder.components(setupCoilConfig())
		return cacheConfigBuilder.build()
	}

	private fun setupCoilConfig(): ComponentRegistry {
		val componentRegistryBuilder = ComponentRegistry.Builder()

		// API 28 and above use the platform ImageDecoder-based decoder, and older releases use
		// Coil's GifDecoder. Passing false to either factory turns off its minimum frame delay
		// enforcement.
		if (SDK_INT >= Build.VERSION_CODES.P) {
			componentRegistryBuilder.add(ImageDecoderDecoder.Factory(false))
		} else {
			componentRegistryBuilder.add(GifDecoder.Factory(false))
		}
		return componentRegistryBuilder.build()
	}
}
