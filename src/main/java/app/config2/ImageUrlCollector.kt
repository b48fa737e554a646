/*
 * Walks every top-level key of a config JSON and tries four independent readings of its value. The
 * readings are an ImageTheme, an ImageConfig, a single object and an array of objects. Each
 * reading sits in its own try, so a value that fits one shape and fails the others is still used.
 * A value may feed several readings. Decoded URL lists start async loads in the given scope, and
 * those handles or loaded products go into imageSink.
 */
package app.config2

import android.content.Context
import app.coroutines.CoroutineLauncher
import app.ui.util2.AppHelpers
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.ImageTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import org.json.JSONObject

class ImageUrlCollector(
    private val configObject: JSONObject,
    private val imageSink: MutableList<Any>,
    private val appContext: Context
) {
    /**
     * Handles from startAsync are added to imageSink without being awaited here.
     */
    suspend fun collect(managerCoroutineContext: CoroutineScope) {
        val keys = configObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()

            try {
                val imagesUrls =
                    Json.decodeFromString(ImageTheme.serializer(), configObject.get(key).toString()).url
                imageSink.add(CoroutineLauncher.startAsync(managerCoroutineContext, CustomerRepository(imagesUrls, appContext, null)))
            } catch (e: Exception) {
            }

            try {
                val imagesUrls =
                    Json.decodeFromString(ImageConfig.serializer(), configObject.get(key).toString()).url
                imageSink.add(CoroutineLauncher.startAsync(managerCoroutineContext, CustomerRepository(imagesUrls, appContext, null)))
            } catch (e: Exception) {
            }

            try {
                AppHelpers.loadProductsFromJson(
                    imageSink,
                    appContext,
                    configObject.getJSONObject(key)
                )
            } catch (e: Exception) {
            }

            try {
                // getJSONArray throws for non-array values, which skips this reading for that key.
                val array = configObject.getJSONArray(key)
                for (index in 0 until array.length()) {
                    // The inner try lets one bad element fail without losing the remaining
                    // elements.
                    try {
                        AppHelpers.loadProductsFromJson(
                            imageSink,
                            appContext,
                            JSONObject(array.get(index).toString())
                        )
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
