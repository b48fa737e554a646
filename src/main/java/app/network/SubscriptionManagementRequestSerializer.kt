/*
 * Serializes SubscriptionManagementRequest with two elements: the required subscriptionId at index
 * 0 and the optional, nullable updatedDate at index 1. Decoding gathers both into locals and marks
 * each one seen in seen1, using bit 0x1 for the id and 0x2 for the date. Input that lacks the id
 * is rejected, while a missing date stays null. Encoding always writes the id and writes the date
 * only when it is non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** Serializer for [SubscriptionManagementRequest]. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SubscriptionManagementRequestSerializer : GeneratedSerializer<SubscriptionManagementRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dorravex.network.SubscriptionManagementRequest") {
            // isOptional = false marks the id as required in the descriptor, matching the
            // MissingFieldException check in deserialize.
            element("subscriptionId", String.serializer().descriptor, isOptional = false)
            // Uses a nullable string descriptor, so an explicit null value is valid input for this
            // element.
            element("updatedDate", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Listed in index order: a plain string for the id and a nullable string for the date.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer().nullable)

    override fun deserialize(decoder: Decoder): SubscriptionManagementRequest {
        val dec = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var seen1 = 0
        while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // decodeStringElement reads the id directly, without going through a
                    // serializer object.
                    local0 = dec.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    // decodeNullableSerializableElement lets an explicit null decode to null
                    // instead of failing on the non-null string serializer.
                    local1 = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            local1)
                    seen1 = seen1 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // subscriptionId is required
        if (seen1 and 0x1 == 0) {
            // For example, input containing only updatedDate leaves seen1 at 0x2. Bit 0x1 is then
            // clear, so decoding throws with the field name and the descriptor's serial name.
            throw MissingFieldException("subscriptionId", descriptor.serialName)
        }
        // local0 is non-null here, because the check above throws whenever bit 0x1, and so the id,
        // is absent.
        return SubscriptionManagementRequest(
                local0!!,
                local1
        )
    }

    override fun serialize(encoder: Encoder, value: SubscriptionManagementRequest) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.subscriptionId)
        // For example, a null updatedDate with defaults off leaves the element out entirely, while
        // a non-null date is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.updatedDate != null)
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.updatedDate)
        enc.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
