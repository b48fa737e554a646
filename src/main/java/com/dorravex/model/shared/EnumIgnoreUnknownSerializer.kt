package com.dorravex.model.shared

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for enums which will indicate unknown values via a provided [defaultValue]
 * instead of an exception when it encounters a string from the serialized data, which
 * does not have a matching [SerialName] value.
 *
 * Support keys in the serialized string must match [SerialName] values the enum, not the
 * actual enum item names.
 */
abstract class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T,
) : KSerializer<T> {

    /**
     * Named after the enum class; values.first() throws if the array is empty.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(values.first()::class.simpleName!!, PrimitiveKind.STRING)

    /**
     * Both maps are built once per instance through reflection. If two constants share a serial
     * name, revLookup keeps the last one.
     */
    private val lookup = values.associateWith { it.getSerialName() }
    private val revLookup = values.associateBy { it.getSerialName() }

    override fun deserialize(decoder: Decoder): T {
        // Unmatched strings decode to defaultValue instead of throwing.
        return revLookup[decoder.decodeString()] ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(lookup.getValue(value))
    }

    private fun T.getSerialName(): String {
        return this::class.java.getField(this.name)
            .getAnnotation(SerialName::class.java)?.value ?: this.name
    }
}
