/*
 * Converts ScreenNameTrackingConfig to and from a two-element structure: the package-filtering
 * Boolean and a set of strings encoded with the LinkedHashSet serializer held at index 1 of
 * ScreenNameTrackingConfig.serializers. deserialize rejects input lacking either element and then
 * calls the internal constructor, while serialize writes both. Both directions take the set
 * serializer from that shared table, so changing its entry changes how the set is read and
 * written.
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
import kotlinx.serialization.internal.throwMissingFieldException

object ScreenNameTrackingConfigSerializer : GeneratedSerializer<ScreenNameTrackingConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.moengage.core.config.ScreenNameTrackingConfig",
        this,
        2
    ).also {
        it.addElement("isPackageFilteringEnabled", false)
        it.addElement("whitelistedPackages", false)
    }

    /**
     * The !! relies on index 1 of the table being non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer, ScreenNameTrackingConfig.serializers[1]!!)

    override fun deserialize(decoder: Decoder): ScreenNameTrackingConfig {
        var isPackageFilteringEnabled = false
        var whitelistedPackages: Set<String>? = null
        var complete = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        val types = ScreenNameTrackingConfig.serializers
        loop@ while (!complete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    isPackageFilteringEnabled = input.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The current set is passed as previousValue: null on the first occurrence, or
                    // the earlier set if the element repeats. The cast is unchecked and rests on
                    // the table entry producing strings.
                    whitelistedPackages = input.decodeSerializableElement(
                        descriptor, 1,
                        types[1]!!, whitelistedPackages
                    ) as Set<String>
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required.
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, descriptor)
        }
        return ScreenNameTrackingConfig(isPackageFilteringEnabled, whitelistedPackages!!)
    }

    override fun serialize(encoder: Encoder, value: ScreenNameTrackingConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isPackageFilteringEnabled)
        // The same table entry is cast to a Set<String> serializer so it can be handed the typed
        // set.
        output.encodeSerializableElement(
            descriptor,
            1,
            ScreenNameTrackingConfig.serializers[1] as KSerializer<Set<String>>
            , value.whitelistedPackages
        )
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
