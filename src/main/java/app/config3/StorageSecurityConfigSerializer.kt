/*
 * Converts StorageSecurityConfig to and from a one-element structure whose only element is a
 * nested StorageEncryptionConfig, delegating that element to StorageEncryptionConfigSerializer in
 * both directions. deserialize refuses input without the element and then builds the wrapper;
 * serialize always writes it.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object StorageSecurityConfigSerializer : GeneratedSerializer<StorageSecurityConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.StorageSecurityConfig", this, 1)
            .also { it.addElement("storageEncryptionConfig", false) }

    /**
     * Must match the serializer used for element 0 in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StorageEncryptionConfigSerializer)

    override fun deserialize(decoder: Decoder): StorageSecurityConfig {
        var storageEncryptionConfig: StorageEncryptionConfig? = null
        var complete = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (!complete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    // The current value is handed over as previousValue: null at first, or the
                    // earlier result if the element appears again.
                    storageEncryptionConfig = input.decodeSerializableElement(
                        descriptor, 0,
                        StorageEncryptionConfigSerializer, storageEncryptionConfig
                    )
                    seenMask = 0x00000001 or seenMask
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The single element is required.
        if (1 != (seenMask and 1)) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        return StorageSecurityConfig(storageEncryptionConfig!!)
    }

    /**
     * Writes the nested config unconditionally, so the output always passes the check in
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: StorageSecurityConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            StorageEncryptionConfigSerializer,
            value.storageEncryptionConfig
        )
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
