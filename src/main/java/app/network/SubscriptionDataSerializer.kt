/*
 * Serializes SubscriptionData as a structure with one optional element, subscriptions, at index 0.
 * The element is a list of Subscription2 values, and its serializer comes from the companion
 * array. Decoding loops over the indices the format reports, marks whether the list appeared, and
 * returns an empty list when it is absent. Encoding skips an empty list unless the format requests
 * default values.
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
object SubscriptionDataSerializer : GeneratedSerializer<SubscriptionData> {
    override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.dorravex.network.SubscriptionData") {
                // Optional, so input without a subscriptions key is accepted and decodes to an
                // empty list.
                element("subscriptions", SubscriptionData.serializers[0].descriptor, isOptional = true)
            }

    /**
     * Kept in descriptor order, with index 0 being the list of Subscription2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SubscriptionData.serializers[0])

    override fun deserialize(decoder: Decoder): SubscriptionData {
        val dec = decoder.beginStructure(descriptor)
        val serializers = SubscriptionData.serializers
        // seen1 uses bit 0x1 to record that the subscriptions element has been read.
        var seen1 = 0
        var local0: List<Subscription2>? = null
        while (true) {
            // Indices come from the format. DECODE_DONE ends the loop, and any index besides 0
            // throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // local0 is passed back as the previous value in case the key repeats. The
                    // cast only retypes the result of the list serializer.
                    local0 =
                            dec.decodeSerializableElement(
                                            descriptor,
                                            0,
                                            serializers[0],
                                            local0
                                    ) as
                                    List<Subscription2>?
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after the loop has finished, which closes the structure that
        // beginStructure opened.
        dec.endStructure(descriptor)
        return SubscriptionData(
                if (seen1 and 0x1 == 0) {
                    emptyList()
                } else {
                    // The non-null assertion holds because bit 0x1 is set only right after local0
                    // receives a list.
                    local0!!
                }
        )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionData) {
        val enc = encoder.beginStructure(descriptor)
        // For example, an empty subscriptions list with defaults off leaves the key out of the
        // output, and decoding that output gives back an empty list.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.subscriptions != emptyList<Subscription2>())
            enc.encodeSerializableElement(
                    descriptor,
                    0,
                    SubscriptionData.serializers[0],
                    value.subscriptions
            )
        enc.endStructure(descriptor)
    }

    /**
     * SubscriptionData is not generic, so an empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
