/*
 * Reads and writes NetworkAuthorizationConfig with one required boolean, isJwtEnabled. Unlike the
 * other single-flag serializers here, it checks presence itself after the loop. It then builds the
 * object with the no-argument constructor and assigns the flag, so NetworkAuthorizationConfig
 * needs both a no-argument constructor and a settable isJwtEnabled.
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
import kotlinx.serialization.internal.throwMissingFieldException

internal object NetworkAuthorizationConfigSerializer : GeneratedSerializer<NetworkAuthorizationConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkAuthorizationConfig", this, 1).apply {
        addElement("isJwtEnabled", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): NetworkAuthorizationConfig {
        val dec = decoder.beginStructure(descriptor)
        var isJwtEnabled = false
        var seenMask = 0

        loop@ while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                index != 0 -> {
                    if (index == -1) {
                        break@loop
                    } else {
                        throw UnknownFieldException(index)
                    }
                }
                else -> {
                    isJwtEnabled = dec.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
            }
        }

        dec.endStructure(descriptor)
        // Exact comparison works because only bit 0 can be set: an empty structure leaves the mask
        // at 0 and fails, while any read of element 0 gives 1.
        if (1 != seenMask) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        // Assigning after construction overrides whatever default the no-argument constructor
        // sets.
        val config = NetworkAuthorizationConfig()
        config.isJwtEnabled = isJwtEnabled
        return config
    }

    override fun serialize(encoder: Encoder, value: NetworkAuthorizationConfig) {
        val enc = encoder.beginStructure(descriptor)
        val isJwtEnabled = value.isJwtEnabled
        // Always written, so output from here passes the presence check when decoded.
        enc.encodeBooleanElement(descriptor, 0, isJwtEnabled)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
