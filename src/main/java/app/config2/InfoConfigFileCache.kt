package app.config2

import android.content.Context
import kotlinx.serialization.json.c_2

/**
 * The last remote config as fetched, kept as infoConfig.json in the app's files folder, so that
 * the config can be read again when the backend can't be reached.
 */
class InfoConfigFileCache(val context: Context) {

    /** The cached JSON text. Throws when nothing has been cached yet. */
    fun readConfig(): String =
        context.openFileInput(FILE_NAME).bufferedReader().use { it.readText() }

    /** Replaces the cached file with the fetched JSON. */
    fun writeConfig(jsonElement: c_2) {
        context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use {
            it.write(jsonElement.toString().toByteArray(Charsets.UTF_8))
        }
    }

    companion object {
        const val FILE_NAME = "infoConfig.json"
    }
}
