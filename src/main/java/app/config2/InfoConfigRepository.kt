/*
 * Serves InfoConfig from memory, falling back to decoding infoConfig.json read through
 * InfoConfigFileCache. reset clears the memory copy, so the next getInfoConfig reparses the file.
 * collectImages parses the same file as raw JSON and gathers image entries through
 * loadProductsFromJson.
 */
package app.config2

import android.content.Context
import app.prefs.VennConfig
import app.ui.util2.AppHelpers
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.defaultJson
import org.json.JSONObject
import timber.log.Timber

class InfoConfigRepository(private val infoConfigFileCache: InfoConfigFileCache) : VennConfig {

    override fun reset() {
        cachedInfoConfig = null
    }

    suspend fun collectImages(context: Context): MutableList<Any> {
        // readConfig must return a JSON object, or JSONObject throws.
        val configObject = JSONObject(infoConfigFileCache.readConfig())
        val imageUrls = emptyList<Any>().toMutableList()
        AppHelpers.loadProductsFromJson(imageUrls, context, configObject)
        Timber.e("FOUND " + imageUrls.size + " images")
        return imageUrls
    }

    /**
     * Null means nothing has been loaded yet, or reset was called.
     */
    var cachedInfoConfig: InfoConfig? = null

    override fun getInfoConfig(): InfoConfig {
        val existingConfig = cachedInfoConfig
        if (existingConfig != null) {
            return existingConfig
        }

        Timber.e("Info config has fallen out of memory, attempting to load from cache")
        // With no cached file, this throws instead of returning a default.
        if (!infoConfigFileCache.context.fileList().contains("infoConfig.json")) {
            throw RuntimeException("Config was not cached")
        }

        Timber.e("Cached value detected")
        try {
            defaultJson.decodeFromString(InfoConfig.serializer(), infoConfigFileCache.readConfig())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A decode failure here reaches the caller, and nothing is stored in memory.
        val freshConfig =
            defaultJson.decodeFromString(InfoConfig.serializer(), infoConfigFileCache.readConfig())
        Timber.e("Saving cached value to memory and returning it")
        this.cachedInfoConfig = freshConfig
        return freshConfig
    }
}
