/*
 * Converts RttConfig to and from a one-element structure carrying isBackgroundSyncEnabled.
 * deserialize reads until the decoder reports DECODE_DONE, marks in bit 1 whether the element was
 * present, and hands the mask and value to the RttConfig constructor. serialize always emits the
 * element, so its own output decodes with the bit set.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RttConfigSerializer : GeneratedSerializer<RttConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.RttConfig", this, 1).also {
            it.addElement("isBackgroundSyncEnabled", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): RttConfig {
        // This is the value the constructor receives when the element is absent, together with
        // mask 0.
        var isBackgroundSyncEnabled = false
        var complete = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (!complete) {
            // Any index besides 0 reported by the decoder throws UnknownFieldException and stops
            // decoding.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    isBackgroundSyncEnabled = input.decodeBooleanElement(descriptor, 0)
                    seenMask = 0x00000001 or seenMask
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // No missing-field check runs here; the mask is all the constructor receives about whether
        // the flag was read.
        return RttConfig(seenMask, isBackgroundSyncEnabled)
    }

    override fun serialize(encoder: Encoder, value: RttConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isBackgroundSyncEnabled)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
