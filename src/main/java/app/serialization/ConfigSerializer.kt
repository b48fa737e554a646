/*
 * Serializes three kinds of value, selected by the type number: 0 for arbitrary values written as
 * JSON, 1 for opt-out config, and anything else for tracking config. The descriptor comes from
 * buildClassSerialDescriptor with ConfigDescriptorBuilder's element lists, and serialize writes
 * elements by the indices those lists define. Deserialization does not read the decoder and
 * returns fixed defaults.
 */
package app.serialization

import android.location.Location
import app.ui.util.UiHelpers
import app.config3.ConfigDefaults
import app.config3.OptOutConfig
import app.config3.ScreenNameTrackingConfig
import app.config3.TrackingConfig
import app.location.Coordinates
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

class ConfigSerializer(
    private val type: Int
) : KSerializer<Any> {
    /**
     * Rebuilt by the getter on each access; the structured branches below pass it to
     * encodeStructure and index into its elements.
     */
    override val descriptor: SerialDescriptor
        get() = when(type) {
            0 -> buildClassSerialDescriptor("JSONObject")
            1 -> buildClassSerialDescriptor("InAppConfig", builderAction = ConfigDescriptorBuilder.IN_APP_CONFIG_DESCRIPTOR)
            else -> buildClassSerialDescriptor("TrackingOptOutConfig", builderAction = ConfigDescriptorBuilder.TRACKING_OPT_OUT_DESCRIPTOR)
        }

    override fun deserialize(decoder: Decoder): Any {
        return when(type) {
            // Returns a plain object for type 0 and default configs for the others, whatever the
            // input.
            0 -> Any()
            1 -> OptOutConfig(ConfigDefaults.defaultOptOutActivities)
            else -> TrackingConfig.defaultConfig()
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        when(type) {
            0 -> {
                if(value is Coordinates) {
                    encoder.encodeSerializableValue(Coordinates.serializer(), value)
                } else if(value is Location) {
                    // A Location is reduced to its latitude and longitude and written as
                    // Coordinates.
                    encoder.encodeSerializableValue(Coordinates.serializer(), Coordinates(value.latitude, value.longitude))
                } else {
                    // Checks run in order, so the first match wins; anything unmatched becomes its
                    // toString text.
                    val json: JsonElement = when {
                        // Arrays are wrapped in a JSONArray before conversion.
                        value.javaClass.isArray -> with(UiHelpers) { JSONArray(value).jsonArrayToElement() }
                        value is Number -> JsonPrimitive(value)
                        value is String -> JsonPrimitive(value)
                        value is Boolean -> JsonPrimitive(value)
                        // Dates become epoch milliseconds, so the epoch itself is written as 0.
                        value is Date -> JsonPrimitive(value.time)
                        value is JSONArray -> with(UiHelpers) { value.jsonArrayToElement() }
                        value is JSONObject -> with(UiHelpers) { value.jsonObjectToElement() }
                        else -> JsonPrimitive(value.toString())
                    }

                    encoder.encodeSerializableValue(JsonElement.serializer(), json)
                }
            }
            1 -> {
                with(value as OptOutConfig) {
                    encoder.encodeStructure(descriptor) {
                        // Activities are written by name; a null list becomes an empty array, and
                        // index 1 is always false.
                        encodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), optOutActivities?.map { it.name } ?: emptyList())
                        encodeBooleanElement(descriptor, 1, false)
                    }
                }
            }
            else -> {
                with(value as TrackingConfig) {
                    encoder.encodeStructure(descriptor) {
                        // Carrier tracking is always written as true; the other three elements
                        // come from the config.
                        encodeBooleanElement(descriptor, 0, true)
                        encodeBooleanElement(descriptor, 1, isDeviceAttributeTrackingEnabled)
                        encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), optedOutActivities?.map { it.name } ?: emptyList())
                        encodeSerializableElement(descriptor, 3, ScreenNameTrackingConfig.serializer(), screenNameTrackingConfig)
                    }
                }
            }
        }
    }
}
