/*
 * Converts org.json objects with kotlinx serialization. Serialize writes the object as a
 * JsonElement tree through UiHelpers, while deserialize expects the whole object as one JSON
 * string.
 */
package app.serialization

import app.ui.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

class JsonObjectSerializer : KSerializer<JSONObject> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("JSONObject")

    /**
     * Reads one string and parses it, so the text {"a":1} yields an object with key a.
     */
    override fun deserialize(decoder: Decoder): JSONObject = JSONObject(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: JSONObject) {
        val json = with(UiHelpers) { value.jsonObjectToElement() }
        encoder.encodeSerializableValue(JsonElement.serializer(), json)
    }
}
