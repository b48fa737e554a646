/*
 * Converts NotificationConfig to and from a six-element structure of three Int values followed by
 * three Boolean flags. deserialize gathers whichever elements the decoder reports, tracks them in
 * a bit mask and passes the mask and values to the seven-argument NotificationConfig constructor.
 * serialize writes all six elements unconditionally in index order. The descriptor order, the
 * childSerializers order and the when branches must match, since each index is read with the Int
 * or Boolean call that fits its position.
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

object NotificationConfigSerializer : GeneratedSerializer<NotificationConfig> {
    /**
     * All six elements are marked as having no default value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.moengage.core.config.NotificationConfig",
        this,
        6
    ).also {
        it.addElement("smallIcon", false)
        it.addElement("largeIcon", false)
        it.addElement("notificationColor", false)
        it.addElement("isMultipleNotificationInDrawerEnabled", false)
        it.addElement("isBuildingBackStackEnabled", false)
        it.addElement("isLargeIconDisplayEnabled", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer, IntSerializer, IntSerializer,
            BooleanSerializer, BooleanSerializer, BooleanSerializer
        )

    /**
     * An element absent from the input keeps its starting value (0 or false) and leaves its bit
     * clear; this method itself raises no missing-field error.
     */
    override fun deserialize(decoder: Decoder): NotificationConfig {
        var smallIcon = 0
        var largeIcon = 0
        var notificationColor = 0
        var isMultipleNotificationInDrawerEnabled = false
        var isBuildingBackStackEnabled = false
        var isLargeIconDisplayEnabled = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Unlike the other serializers, this loop exits through break@loop on DECODE_DONE rather
        // than a flag; the effect is the same.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    smallIcon = input.decodeIntElement(descriptor, 0)
                    // Index i sets bit 1 shl i, so reading every element gives 1+2+4+8+16+32 = 63,
                    // and a body without largeIcon gives 61.
                    seenMask = seenMask or 1
                }
                1 -> {
                    largeIcon = input.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    notificationColor = input.decodeIntElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    isMultipleNotificationInDrawerEnabled = input.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    isBuildingBackStackEnabled = input.decodeBooleanElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    isLargeIconDisplayEnabled = input.decodeBooleanElement(descriptor, 5)
                    seenMask = seenMask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure, and runs only after the decoder has
        // reported DECODE_DONE.
        input.endStructure(descriptor)
        return NotificationConfig(
            seenMask, smallIcon, largeIcon, notificationColor,
            isMultipleNotificationInDrawerEnabled, isBuildingBackStackEnabled, isLargeIconDisplayEnabled
        )
    }

    /**
     * Output produced here always carries all six elements, so decoding it back yields mask 63.
     */
    override fun serialize(encoder: Encoder, value: NotificationConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.smallIcon)
        output.encodeIntElement(descriptor, 1, value.largeIcon)
        output.encodeIntElement(descriptor, 2, value.notificationColor)
        output.encodeBooleanElement(descriptor, 3, value.isMultipleNotificationInDrawerEnabled)
        output.encodeBooleanElement(descriptor, 4, value.isBuildingBackStackEnabled)
        output.encodeBooleanElement(descriptor, 5, value.isLargeIconDisplayEnabled)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
