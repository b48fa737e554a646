/*
 * Reads and writes UserRegistrationConfig as a structure holding a single required boolean,
 * isRegistrationEnabled. Decoding walks element indices until -1, records a read in bit 0 of a
 * mask, and passes the mask and flag to the UserRegistrationConfig constructor. Encoding always
 * emits the flag.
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

internal object UserRegistrationConfigSerializer : GeneratedSerializer<UserRegistrationConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.UserRegistrationConfig", this, 1).apply {
        addElement("isRegistrationEnabled", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): UserRegistrationConfig {
        val dec = decoder.beginStructure(descriptor)
        var isRegistrationEnabled = false
        // Stays 0 when the input structure is empty, in which case the constructor receives (0,
        // false); a repeated element keeps the mask at 1 and the last value.
        var seenMask = 0

        loop@ while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                index != 0 -> {
                    if (index == -1) {
                        break@loop
                    } else {
                        // Any index except 0 and -1 is treated as an unknown field and stops
                        // decoding with an exception.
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
        return UserRegistrationConfig(seenMask, isRegistrationEnabled)
    }

    override fun serialize(encoder: Encoder, value: UserRegistrationConfig) {
        val enc = encoder.beginStructure(descriptor)
        val isRegistrationEnabled = value.isRegistrationEnabled
        // Emitted regardless of value, so decoding this output sets bit 0.
        enc.encodeBooleanElement(descriptor, 0, isRegistrationEnabled)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
