/*
 * Converts ProIpResponse to and from serialized form by hand. The descriptor fixes four optional
 * elements by index, and deserialize fills local variables by index and applies defaults at the
 * end. Serialize leaves out any field still at its default unless the encoder asks for defaults.
 * The file-level suppression lets this code use the library's internal generated-serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.currency

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Latitude and longitude travel as "lat" and "lon" in the JSON payload.
@OptIn(InternalSerializationApi::class)
object ProIpResponseSerializer : GeneratedSerializer<ProIpResponse> {
    /**
     * Element order 0 to 3 must match childSerializers and the index cases in both deserialize and
     * serialize, and each element is marked optional so a missing key does not fail decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dorravex.data.currency.CurrencyEndpoint.ProIpResponse", this, 4).apply {
        addElement("countryCode", true)
        addElement("query", true)
        addElement("lat", true)
        addElement("lon", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Double.serializer().nullable, Double.serializer().nullable)
    }

    /**
     * For {"countryCode":"US","lat":1.5} the loop sets only countryCode and latitude, which yields
     * ProIpResponse("US", "", 1.5, null).
     */
    override fun deserialize(decoder: Decoder): ProIpResponse {
        var countryCode: String? = null
        var query: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var reading: Boolean = true
        decoder.beginStructure(descriptor).apply {
            while (reading) {
                // -1 signals that there are no more elements, and any index outside 0 to 3 throws
                // UnknownFieldException.
                when(val index = decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> countryCode = decodeStringElement(descriptor, 0)
                    1 -> query = decodeStringElement(descriptor, 1)
                    2 -> latitude = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), latitude)
                    3 -> longitude = decodeNullableSerializableElement(descriptor, 3, Double.serializer(), longitude)
                    else -> throw UnknownFieldException(index)
                }
            }
        }.endStructure(descriptor)
        // Absent strings become empty, which matches the data class defaults.
        return ProIpResponse(countryCode ?: "", query ?: "", latitude, longitude)
    }

    override fun serialize(encoder: Encoder, value: ProIpResponse) {
        encoder.run {
            beginStructure(descriptor).apply {
                // A field equal to its default is written only if the format requests defaults, so
                // an empty countryCode is normally left out.
                @Suppress("NAME_SHADOWING")
                if (shouldEncodeElementDefault(descriptor, 0) || value.countryCode != "") {
                    encodeStringElement(descriptor, 0, value.countryCode)
                }

                @Suppress("NAME_SHADOWING")
                if (shouldEncodeElementDefault(descriptor, 1) || value.query != "") {
                    encodeStringElement(descriptor, 1, value.query)
                }

                // A null coordinate is likewise left out, or written as null when defaults are
                // encoded.
                @Suppress("NAME_SHADOWING")
                if (shouldEncodeElementDefault(descriptor, 2) || value.latitude != null) {
                    encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.latitude)
                }

                @Suppress("NAME_SHADOWING")
                if (shouldEncodeElementDefault(descriptor, 3) || value.longitude != null) {
                    encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.longitude)
                }
            }.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
