/*
 * Reads and writes FcmConfig as a structure with one required boolean, isRegistrationEnabled.
 * deserialize loops over element indices until the decoder reports the end, then passes a seen
 * mask and the value to the FcmConfig constructor. serialize always writes the single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object FcmConfigSerializer : GeneratedSerializer<FcmConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.FcmConfig", this, 1).apply {
        addElement("isRegistrationEnabled", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): FcmConfig {
        val dec = decoder.beginStructure(descriptor)
        var isRegistrationEnabled = false
        // Only bit 0 is used: it is 1 once isRegistrationEnabled has been read and 0 otherwise, so
        // an empty structure yields FcmConfig(0, false).
        var seenMask = 0

        loop@ while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                // Any index other than 0 is either -1, meaning the structure is finished, or a
                // field this serializer cannot place, which fails the whole decode.
                index != 0 -> {
                    if (index == -1) {
                        break@loop
                    } else {
                        throw UnknownFieldException(index)
                    }
                }
                else -> {
                    isRegistrationEnabled = dec.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
            }
        }

        dec.endStructure(descriptor)
        return FcmConfig(seenMask, isRegistrationEnabled)
    }

    override fun serialize(encoder: Encoder, value: FcmConfig) {
        val enc = encoder.beginStructure(descriptor)
        val isRegistrationEnabled = value.isRegistrationEnabled
        // Written unconditionally, so reading the output back sets bit 0.
        enc.encodeBooleanElement(descriptor, 0, isRegistrationEnabled)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
