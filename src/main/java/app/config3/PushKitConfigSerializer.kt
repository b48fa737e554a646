/*
 * Converts PushKitConfig to and from a one-element structure holding the isRegistrationEnabled
 * flag. deserialize loops until DECODE_DONE, records in a one-bit mask whether the flag appeared,
 * and passes that mask with the value to the PushKitConfig constructor. serialize always writes
 * the flag.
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

object PushKitConfigSerializer : GeneratedSerializer<PushKitConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.moengage.core.config.PushKitConfig",
        this,
        1
    ).also { it.addElement("isRegistrationEnabled", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): PushKitConfig {
        // Stays false when the input has no isRegistrationEnabled element.
        var isRegistrationEnabled = false
        var complete = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Any index other than 0 aborts decoding with UnknownFieldException.
        loop@ while (!complete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    isRegistrationEnabled = input.decodeBooleanElement(descriptor, 0)
                    // This is the only bit in use. An empty structure leaves the mask at 0 and the
                    // flag at false, and this method raises no missing-field error itself.
                    seenMask = 0x00000001 or seenMask
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PushKitConfig(seenMask, isRegistrationEnabled)
    }

    /**
     * Always writes the flag, so decoding this output yields mask 1.
     */
    override fun serialize(encoder: Encoder, value: PushKitConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isRegistrationEnabled)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
