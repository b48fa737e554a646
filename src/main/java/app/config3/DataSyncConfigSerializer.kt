/*
 * Converts DataSyncConfig to and from any kotlinx.serialization format as a structure of three
 * required elements: two booleans and a Long interval. The descriptor fixes each element's index
 * and order. childSerializers lists the matching primitive serializers in that same order. Both
 * deserialize and serialize address elements by those indices. Decoding records which elements
 * arrived in a bit mask and hands that mask to the DataSyncConfig constructor along with the
 * values.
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

internal object DataSyncConfigSerializer : GeneratedSerializer<DataSyncConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.DataSyncConfig", this, 3).apply {
            addElement("isPeriodicSyncEnabled", false)
            addElement("periodicSyncInterval", false)
            addElement("isBackgroundSyncEnabled", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Long.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): DataSyncConfig {
        val dec = decoder.beginStructure(descriptor)
        var isPeriodicSyncEnabled = false
        var periodicSyncInterval = 0L
        var isBackgroundSyncEnabled = false
        // Bits 1, 2 and 4 mark elements 0, 1 and 2 as read, so reading all three gives 7, while
        // input holding only the interval gives 2. A repeated element sets the same bit again, and
        // its later value wins.
        var seenMask = 0
        while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when {
                index == 0 -> {
                    isPeriodicSyncEnabled = dec.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                index == 1 -> {
                    periodicSyncInterval = dec.decodeLongElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                index == 2 -> {
                    isBackgroundSyncEnabled = dec.decodeBooleanElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                // -1 is the decoder's signal that no elements remain; any other index outside 0..2
                // is rejected.
                index == -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return DataSyncConfig(seenMask, periodicSyncInterval, isPeriodicSyncEnabled, isBackgroundSyncEnabled)
    }

    override fun serialize(encoder: Encoder, value: DataSyncConfig) {
        val enc = encoder.beginStructure(descriptor)
        // Every element is written with no default skipping, so reading this output back sets all
        // three bits.
        enc.encodeBooleanElement(descriptor, 0, value.isPeriodicSyncEnabled)
        enc.encodeLongElement(descriptor, 1, value.periodicSyncInterval)
        enc.encodeBooleanElement(descriptor, 2, value.isBackgroundSyncEnabled)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
