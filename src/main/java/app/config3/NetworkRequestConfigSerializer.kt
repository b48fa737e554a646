/*
 * Converts NetworkRequestConfig to and from a structure of two nested config objects and a
 * connection-caching flag. Each nested element is handed to NetworkDataSecurityConfigSerializer or
 * NetworkAuthorizationConfigSerializer. Their own required-field checks therefore run while this
 * structure is being read, and a failure there aborts the whole decode. After the loop, the mask
 * and the three values go to the NetworkRequestConfig constructor.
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

internal object NetworkRequestConfigSerializer : GeneratedSerializer<NetworkRequestConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkRequestConfig", this, 3).apply {
            addElement("networkDataSecurityConfig", false)
            addElement("networkAuthorizationConfig", false)
            addElement("shouldCacheConnection", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(NetworkDataSecurityConfigSerializer, NetworkAuthorizationConfigSerializer, Boolean.serializer())

    override fun deserialize(decoder: Decoder): NetworkRequestConfig {
        val dec = decoder.beginStructure(descriptor)
        var networkDataSecurityConfig: NetworkDataSecurityConfig? = null
        var networkAuthorizationConfig: NetworkAuthorizationConfig? = null
        var shouldCacheConnection = false
        // Bits 1, 2 and 4 track the security config, authorization config and flag; a structure
        // carrying only shouldCacheConnection gives 4 and leaves both nested values null.
        var seenMask = 0
        while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                index == 0 -> {
                    // Passing the earlier result as the previous value lets the decoder see it if
                    // the same element occurs again.
                    networkDataSecurityConfig = dec.decodeSerializableElement(descriptor, 0, NetworkDataSecurityConfigSerializer, networkDataSecurityConfig)
                    seenMask = seenMask or 1
                }
                index == 1 -> {
                    networkAuthorizationConfig = dec.decodeSerializableElement(descriptor, 1, NetworkAuthorizationConfigSerializer, networkAuthorizationConfig)
                    seenMask = seenMask or 2
                }
                index == 2 -> {
                    shouldCacheConnection = dec.decodeBooleanElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                index == -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return NetworkRequestConfig(seenMask, networkDataSecurityConfig, networkAuthorizationConfig, shouldCacheConnection)
    }

    override fun serialize(encoder: Encoder, value: NetworkRequestConfig) {
        val enc = encoder.beginStructure(descriptor)
        // Nested objects are written through the same serializers deserialize reads them with, so
        // the nested shapes written here are the ones it expects.
        enc.encodeSerializableElement(descriptor, 0, NetworkDataSecurityConfigSerializer, value.networkDataSecurityConfig)
        enc.encodeSerializableElement(descriptor, 1, NetworkAuthorizationConfigSerializer, value.networkAuthorizationConfig)
        enc.encodeBooleanElement(descriptor, 2, value.shouldCacheConnection)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
