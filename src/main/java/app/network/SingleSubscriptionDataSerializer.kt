/*
 * Encodes and decodes SingleSubscriptionData as an object with the single required key
 * subscription, handing its content to the Subscription2 serializer. Decoding collects that key in
 * a loop and throws MissingFieldException if it never appears. Encoding always writes the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object SingleSubscriptionDataSerializer : GeneratedSerializer<SingleSubscriptionData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dorravex.network.SingleSubscriptionData") {
            // The element is not optional, which matches the null check in deserialize that makes
            // the field mandatory.
            element("subscription", Subscription2.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Subscription2.serializer())

    override fun deserialize(decoder: Decoder): SingleSubscriptionData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Null means the key has not been seen yet, and it is also the previous value that the
        // first decode receives.
        var subscription: Subscription2? = null
        var loop = true
        while (loop) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                // A repeated key passes the earlier value to the subscription serializer as the
                // previous value.
                0 -> subscription = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    Subscription2.serializer(),
                    subscription
                )
                else -> throw SerializationException("Unknown element index $elementIndex")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An input such as {} reaches this point with subscription still null, so it throws and
        // names the field and this descriptor's serial name.
        return SingleSubscriptionData(
            subscription ?: throw MissingFieldException("subscription", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: SingleSubscriptionData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written unconditionally because the field has no default that could be skipped.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            Subscription2.serializer(),
            value.subscription
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
