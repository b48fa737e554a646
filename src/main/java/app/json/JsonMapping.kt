package app.json

import app.config2.decodeAsInfoConfig
import functional.Mapper
import kotlinx.serialization.json.c_2

/**
 * Maps a fetched JSON document as its [kind] says (one class for several maps): kind 2 decodes the
 * `GET info` document into the app's InfoConfig.
 */
class JsonMapping(private val kind: Int) : Mapper {
    override fun apply(obj: Any?): Any? =
        when (kind) {
            2 -> (obj as c_2).decodeAsInfoConfig()
            else -> throw IllegalArgumentException("Unknown JSON mapping kind $kind")
        }
}
