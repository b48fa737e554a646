/*
 * Serializes LogConfig as two optional elements, an Int level and a release-build flag, either of
 * which may be missing from input. Decoding starts from 0 and false, records present elements in a
 * bit mask, and passes the mask and values to the LogConfig constructor. Encoding skips a value
 * equal to its default unless the encoder asks for defaults, so compact output can omit either
 * element.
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

internal object LogConfigSerializer : GeneratedSerializer<LogConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.LogConfig", this, 2).apply {
            // Both elements are flagged optional, which matches the default skipping in serialize.
            addElement("level", true)
            addElement("isEnabledForReleaseBuild", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): LogConfig {
        val dec = decoder.beginStructure(descriptor)
        var level = 0
        var isEnabledForReleaseBuild = false
        // Bit 0 is level and bit 1 is the flag; input {"isEnabledForReleaseBuild":true} alone
        // gives mask 2, with level still 0 when it reaches the constructor.
        var seenMask = 0
        while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                index == 0 -> {
                    level = dec.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                index == 1 -> {
                    isEnabledForReleaseBuild = dec.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                index == -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return LogConfig(seenMask, level, isEnabledForReleaseBuild)
    }

    override fun serialize(encoder: Encoder, value: LogConfig) {
        val enc = encoder.beginStructure(descriptor)
        // Default values (level 3, disabled for release) are written only when defaults are encoded.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.level != 3) {
            enc.encodeIntElement(descriptor, 0, value.level)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.isEnabledForReleaseBuild) {
            enc.encodeBooleanElement(descriptor, 1, value.isEnabledForReleaseBuild)
        }
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
