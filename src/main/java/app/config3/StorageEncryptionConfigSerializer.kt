/*
 * Converts StorageEncryptionConfig to and from a one-element structure holding
 * isEncryptionEnabled. Reading collects the element if present, sets bit 1 of a mask for it, and
 * passes the mask with the value to the StorageEncryptionConfig constructor. Writing always emits
 * the flag. StorageSecurityConfigSerializer relies on this object for its nested element.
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

object StorageEncryptionConfigSerializer : GeneratedSerializer<StorageEncryptionConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.StorageEncryptionConfig", this, 1)
            .also { it.addElement("isEncryptionEnabled", false) }

    /**
     * A single Boolean entry, matching element index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): StorageEncryptionConfig {
        // Left false and paired with mask 0 when the element never appears.
        var isEncryptionEnabled = false
        var complete = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (!complete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    isEncryptionEnabled = input.decodeBooleanElement(descriptor, 0)
                    // Repeated occurrences overwrite the value and simply set the bit again, so
                    // the last one read wins.
                    seenMask = 0x00000001 or seenMask
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return StorageEncryptionConfig(seenMask, isEncryptionEnabled)
    }

    /**
     * Output always holds the element, so reading it back gives mask 1.
     */
    override fun serialize(encoder: Encoder, value: StorageEncryptionConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isEncryptionEnabled)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
