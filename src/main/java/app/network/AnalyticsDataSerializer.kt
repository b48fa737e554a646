/*
 * Serializes AnalyticsData as a structure with a single optional element, utm_params, at index 0.
 * Decoding reads whatever element indices the format reports and records in a bit mask whether
 * utm_params appeared. If it did not appear, decoding falls back to an empty list. Encoding writes
 * the list only when it is non-empty or when the format asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AnalyticsDataSerializer : GeneratedSerializer<AnalyticsData> {
    override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.dorravex.network.AnalyticsData") {
                // Marking the element optional lets input without utm_params decode without error;
                // deserialize then supplies an empty list.
                element("utm_params", AnalyticsData.serializers[0].descriptor, isOptional = true)
            }

    /**
     * The order here must match the descriptor's element indices so that the format pairs each
     * element with its serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AnalyticsData.serializers[0])

    override fun deserialize(decoder: Decoder): AnalyticsData {
        val dec = decoder.beginStructure(descriptor)
        val serializers = AnalyticsData.serializers
        // Bit 0x1 of seen1 is set once element 0 has been decoded, and it later picks between the
        // decoded list and the default.
        var seen1 = 0
        var local0: List<String>? = null
        while (true) {
            // Any index other than 0 or DECODE_DONE raises UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The earlier local0 is passed as the previous value, so a repeated key goes
                    // through the serializer's own handling of an existing value.
                    local0 =
                            dec.decodeSerializableElement(
                                            descriptor,
                                            0,
                                            serializers[0],
                                            local0
                                    ) as
                                    List<String>?
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return AnalyticsData(
                if (seen1 and 0x1 == 0) {
                    emptyList()
                } else {
                    // local0 is non-null here because bit 0x1 is set only after it has been
                    // assigned from the non-nullable list serializer.
                    local0!!
                }
        )
    }

    override fun serialize(encoder: Encoder, value: AnalyticsData) {
        val enc = encoder.beginStructure(descriptor)
        // For example, utmParams = [] with defaults off writes nothing, while ["a"] writes the
        // element.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.utmParams != emptyList<String>())
            enc.encodeSerializableElement(descriptor, 0, AnalyticsData.serializers[0], value.utmParams)
        enc.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
