/*
 * Reads and writes ShoppableInstagramPostLink by hand through the composite encoder and decoder of
 * kotlinx.serialization. The descriptor fixes eight optional elements at indices 0 to 7, and
 * childSerializers, deserialize and serialize all depend on that one order. Decoding starts each
 * field at its data class default and overwrites only the keys the input carries. Encoding writes
 * a field only when it differs from that default or when the format asks for defaults.
 */
package app.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ShoppableInstagramPostLinkSerializer : GeneratedSerializer<ShoppableInstagramPostLink> {
    /**
     * Index n here must match branch n in deserialize and the index passed in serialize, so
     * reordering one list without the others sends values to the wrong fields; isOptional lets the
     * format omit any key.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dorravex.network.ShoppableInstagramPostLink") {
            element("productId", String.serializer().nullable.descriptor, isOptional = true)
            element("productHandle", String.serializer().nullable.descriptor, isOptional = true)
            element("productImageUrl", String.serializer().nullable.descriptor, isOptional = true)
            element("productPrice", String.serializer().nullable.descriptor, isOptional = true)
            element("productName", String.serializer().nullable.descriptor, isOptional = true)
            element("preCalculatedPercentage", Boolean.serializer().descriptor, isOptional = true)
            element("x", Double.serializer().descriptor, isOptional = true)
            element("y", Double.serializer().descriptor, isOptional = true)
        }

    /**
     * Returned in descriptor order: five nullable string serializers, then the non-null Boolean
     * and the two Double serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringNullableSerializer =
            String.serializer().nullable
        return arrayOf(
            stringNullableSerializer, stringNullableSerializer, stringNullableSerializer,
            stringNullableSerializer, stringNullableSerializer,
            Boolean.serializer(), Double.serializer(), Double.serializer()
        )
    }

    /**
     * The format reports element indices in whatever order the keys arrive, until DECODE_DONE, so
     * a key that never appears leaves its starting value in place.
     */
    override fun deserialize(decoder: Decoder): ShoppableInstagramPostLink {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var productId: String? = null
        var productHandle: String? = null
        var productImageUrl: String? = null
        // absent fields keep their defaults, an explicit null is kept as null
        var productPrice: String? = ""
        var productName: String? = ""
        var preCalculatedPercentage = false
        // These feed the x and y constructor parameters.
        var positionX = 0.0
        var positionY = 0.0
        var loop = true
        while (loop) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                // The current value is passed as the previous value, so a repeated key is decoded
                // again over it and the last occurrence is kept.
                0 -> productId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), productId)
                1 -> productHandle = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), productHandle)
                2 -> productImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), productImageUrl)
                3 -> productPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), productPrice)
                4 -> productName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), productName)
                5 -> preCalculatedPercentage = compositeDecoder.decodeBooleanElement(descriptor, 5)
                6 -> positionX = compositeDecoder.decodeDoubleElement(descriptor, 6)
                7 -> positionY = compositeDecoder.decodeDoubleElement(descriptor, 7)
                else -> throw SerializationException("Unknown element index $elementIndex")
            }
        }
        // endStructure must run after the loop so the format can finish reading the object before
        // the result is built.
        compositeDecoder.endStructure(descriptor)
        // The arguments are positional, and five of them are strings, so swapping two would
        // compile and silently mix fields; the order follows the data class constructor.
        return ShoppableInstagramPostLink(
            productId,
            productHandle,
            productImageUrl,
            productPrice,
            productName,
            preCalculatedPercentage,
            positionX,
            positionY
        )
    }

    /**
     * Every element is written only when shouldEncodeElementDefault is true or the value differs
     * from its default, so with defaults off an all-default link encodes as an empty object.
     */
    override fun serialize(encoder: Encoder, value: ShoppableInstagramPostLink) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // The first three fields default to null, so a null id, handle or image URL is left out
        // unless the format forces defaults; in that case it is written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.productId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.productId
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.productHandle != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.productHandle
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.productImageUrl != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.productImageUrl
            )
        }

        // Price and name default to an empty string rather than null, so productPrice = null is
        // written as null while productPrice = "" is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.productPrice != ""
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.productPrice
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                4
            ) || value.productName != ""
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.productName
            )
        }

        // The default is false, so only true is written unless defaults are forced.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                5
            ) || value.preCalculatedPercentage != false
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                5,
                value.preCalculatedPercentage
            )
        }

        // compareTo decides the default, and it treats -0.0 as different from 0.0, so x = -0.0 is
        // written while x = 0.0 is omitted; NaN also compares unequal and is written.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                6
            ) || value.x.compareTo(0.0) != 0
        ) {
            compositeEncoder.encodeDoubleElement(
                descriptor,
                6,
                value.x
            )
        }

        // The same compareTo rule as x: only a y of exactly 0.0 is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                7
            ) || value.y.compareTo(0.0) != 0
        ) {
            compositeEncoder.encodeDoubleElement(
                descriptor,
                7,
                value.y
            )
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }

}
