/*
 * Encodes and decodes Coordinates as a two-field structure of latitude then longitude doubles, in
 * kotlinx.serialization's generated-serializer form. The descriptor fixes element indices 0 and 1.
 * Serialize writes them in that order, while deserialize accepts them in whatever order the
 * decoder reports. Deserialize also records which fields arrived in a bitmask and passes it to the
 * Coordinates constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object GeoLocationSerializer : GeneratedSerializer<Coordinates> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.model.GeoLocation", this, 2).apply {
            addElement("latitude", false)
            addElement("longitude", false)
        }

    public override fun serialize(encoder: Encoder, value: Coordinates) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeDoubleElement(desc, 0, value.latitude)
        composite.encodeDoubleElement(desc, 1, value.longitude)
        composite.endStructure(desc)
    }

    public override fun deserialize(decoder: Decoder): Coordinates {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        // Bit 1 marks latitude and bit 2 longitude, so a payload with both gives 3, and one with
        // only longitude gives 2 while latitude stays 0.0.
        var seen = 0
        var latitude = 0.0
        var longitude = 0.0
        var reading = true

        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    latitude = compositeDecoder.decodeDoubleElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = compositeDecoder.decodeDoubleElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(desc)
        return Coordinates(seen, latitude, longitude)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Element serializers, listed in descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Double.serializer(), Double.serializer())
    }
}
