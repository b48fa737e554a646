/*
 * Serializes NetworkDataSecurityConfig as three required elements: the encryption flag and the
 * debug and release key strings. Decoding fills nullable locals and a bit mask, then calls the
 * class's four-argument constructor, which throws a missing-field error unless the mask holds all
 * three bits. Encoding writes every element unconditionally. NetworkRequestConfigSerializer uses
 * this object for its first nested element.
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

internal object NetworkDataSecurityConfigSerializer : GeneratedSerializer<NetworkDataSecurityConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkDataSecurityConfig", this, 3).apply {
            addElement("isEncryptionEnabled", false)
            addElement("encryptionEncodedDebugKey", false)
            addElement("encryptionEncodedReleaseKey", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): NetworkDataSecurityConfig {
        val dec = decoder.beginStructure(descriptor)
        var isEncryptionEnabled = false
        // Each key stays null until it is read, so the constructor's mask check has to run before
        // its casts.
        var encryptionEncodedDebugKey: String? = null
        var encryptionEncodedReleaseKey: String? = null
        // Bits 1, 2 and 4 stand for the flag, debug key and release key; input carrying only the
        // flag and release key gives 5, which fails the constructor's check against 7.
        var seenMask = 0
        while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                index == 0 -> {
                    isEncryptionEnabled = dec.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                index == 1 -> {
                    encryptionEncodedDebugKey = dec.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                index == 2 -> {
                    encryptionEncodedReleaseKey = dec.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                index == -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Arguments follow the constructor's own order (debug key, mask, release key, flag), not
        // the descriptor order. Swapping the two strings would still compile, so keep them in this
        // order.
        return NetworkDataSecurityConfig(encryptionEncodedDebugKey, seenMask, encryptionEncodedReleaseKey, isEncryptionEnabled)
    }

    override fun serialize(encoder: Encoder, value: NetworkDataSecurityConfig) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeBooleanElement(descriptor, 0, value.isEncryptionEnabled)
        enc.encodeStringElement(descriptor, 1, value.encryptionEncodedDebugKey)
        enc.encodeStringElement(descriptor, 2, value.encryptionEncodedReleaseKey)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
