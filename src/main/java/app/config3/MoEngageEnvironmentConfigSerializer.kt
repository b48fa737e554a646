/*
 * Encodes MoEngageEnvironmentConfig as a structure with a single required environment element,
 * delegating the enum value to the serializer stored in MoEngageEnvironmentConfig.serializers.
 * Decoding reads that element into a nullable local and sets bit 0 of a mask. The presence check
 * is left to the class's secondary constructor, which throws when the bit is clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config3

import environment.MoEngageEnvironment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object MoEngageEnvironmentConfigSerializer : GeneratedSerializer<MoEngageEnvironmentConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.MoEngageEnvironmentConfig", this, 1).apply {
            addElement("environment", false)
        }

    /**
     * Index 0 of the shared array must stay the environment serializer, since childSerializers,
     * deserialize and serialize all read that slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MoEngageEnvironmentConfig.serializers[0])

    override fun deserialize(decoder: Decoder): MoEngageEnvironmentConfig {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = MoEngageEnvironmentConfig.serializers
        var environment: MoEngageEnvironment? = null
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
                    // The current value is passed as the previous value, so if the element appears
                    // twice the decoder receives the first result when reading the second.
                    environment = dec.decodeSerializableElement(descriptor, 0, childSerializers[0], environment)
                    seenMask = seenMask or 1
                }
            }
        }

        dec.endStructure(descriptor)
        // environment is still null here when the element never appeared, and the constructor
        // reports it as missing before casting.
        return MoEngageEnvironmentConfig(seenMask, environment)
    }

    override fun serialize(encoder: Encoder, value: MoEngageEnvironmentConfig) {
        val enc = encoder.beginStructure(descriptor)
        val environmentSerializer = MoEngageEnvironmentConfig.serializers[0]
        val environment = value.environment
        enc.encodeSerializableElement(descriptor, 0, environmentSerializer, environment)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
