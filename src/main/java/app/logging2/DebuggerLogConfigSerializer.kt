/*
 * Converts a DebuggerLogConfig to and from a three-element structure through
 * kotlinx.serialization's Encoder and Decoder. The descriptor fixes each element's index: 0 is
 * logLevel (Int), 1 is isLoggingEnabled (Boolean) and 2 is expiryTime (Long). childSerializers,
 * deserialize and serialize all depend on that same order. Deserialize accepts elements in any
 * order, sets one bit per element it reads and passes that mask to the config. Serialize always
 * writes all three elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logging2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DebuggerLogConfigSerializer : GeneratedSerializer<DebuggerLogConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.moengage.core.internal.model.logging.DebuggerLogConfig",
        this,
        3,
    ).apply {
        // The false argument marks each element as not optional, and the order of the calls sets
        // indices 0, 1 and 2.
        addElement("logLevel", false)
        addElement("isLoggingEnabled", false)
        addElement("expiryTime", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Boolean.serializer(),
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): DebuggerLogConfig {
        val composite = decoder.beginStructure(descriptor)

        // These defaults remain for any element the input lacks, so input holding only logLevel
        // gives false, 0L and a mask of 0b001.
        var logLevel = 0
        var isLoggingEnabled = false
        var expiryTime = 0L
        var readFieldsBit = 0

        var index: Int
        // decodeElementIndex returns -1 once the decoder has no more elements, which ends the
        // loop.
        while (composite.decodeElementIndex(descriptor).also { index = it } != -1) {
            when (index) {
                0 -> {
                    logLevel = composite.decodeIntElement(descriptor, 0)
                    readFieldsBit = readFieldsBit or 0b01
                }

                1 -> {
                    isLoggingEnabled = composite.decodeBooleanElement(descriptor, 1)
                    readFieldsBit = readFieldsBit or 0b10
                }

                2 -> {
                    expiryTime = composite.decodeLongElement(descriptor, 2)
                    readFieldsBit = readFieldsBit or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // This closes the structure opened by beginStructure, after every element has been read.
        composite.endStructure(descriptor)
        // The mask of the elements that were actually read goes along to the config.
        return DebuggerLogConfig(readFieldsBit, logLevel, expiryTime, isLoggingEnabled)
    }

    /**
     * No mask is involved here, so each of the three values is written every time.
     */
    override fun serialize(encoder: Encoder, value: DebuggerLogConfig) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeIntElement(descriptor, 0, value.logLevel)
        composite.encodeBooleanElement(descriptor, 1, value.isLoggingEnabled)
        composite.encodeLongElement(descriptor, 2, value.expiryTime)

        composite.endStructure(descriptor)
    }
}
