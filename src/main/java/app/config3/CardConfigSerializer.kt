/*
 * Converts CardConfig to and from a four-element structure: two Int image values, a date-format
 * String and a swipe-refresh Boolean. deserialize reads elements in whatever order the decoder
 * reports them, records each one in a bit mask and hands that mask to the CardConfig constructor
 * together with the values. serialize writes the two Int elements only when they differ from -1 or
 * the format asks for default values, and always writes the other two. The descriptor,
 * childSerializers and the when branches must keep the same element order 0 to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CardConfigSerializer : GeneratedSerializer<CardConfig> {
    /**
     * Elements 0 and 1 are marked optional and 2 and 3 required; the names are the keys used in
     * the encoded form.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.CardConfig", this, 4).also {
            it.addElement("cardPlaceHolderImage", true)
            it.addElement("inboxEmptyImage", true)
            it.addElement("cardsDateFormat", false)
            it.addElement("isSwipeRefreshEnabled", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, IntSerializer, StringSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): CardConfig {
        var cardPlaceHolderImage = 0
        var inboxEmptyImage = 0
        var cardsDateFormat: String? = null
        var isSwipeRefreshEnabled = false
        var complete = false
        // Element index i sets bit 1 shl i, so a body holding only cardsDateFormat and
        // isSwipeRefreshEnabled ends with mask 4 or 8 = 12.
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (!complete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    cardPlaceHolderImage = input.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    inboxEmptyImage = input.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    cardsDateFormat = input.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    isSwipeRefreshEnabled = input.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Unread elements keep their starting values (0, null or false), and the mask is passed
        // alongside so the constructor receives which elements were actually read.
        return CardConfig(seenMask, cardPlaceHolderImage, inboxEmptyImage, cardsDateFormat, isSwipeRefreshEnabled)
    }

    override fun serialize(encoder: Encoder, value: CardConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A value of -1 is left out unless the format asks for defaults, and reading that output
        // back leaves bit 1 unset for this element.
        if (output.shouldEncodeElementDefault(descriptor, 0) ||
            (value.cardPlaceHolderImage != -1)
        )
            output.encodeIntElement(descriptor, 0, value.cardPlaceHolderImage)
        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            (value.inboxEmptyImage != -1)
        )
            output.encodeIntElement(descriptor, 1, value.inboxEmptyImage)
        output.encodeStringElement(descriptor, 2, value.cardsDateFormat)
        output.encodeBooleanElement(descriptor, 3, value.isSwipeRefreshEnabled)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
