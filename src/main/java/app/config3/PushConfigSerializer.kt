/*
 * Converts PushConfig to and from a four-element structure: a Long tokenRetryInterval and three
 * nested configs delegated to NotificationConfigSerializer, FcmConfigSerializer and
 * PushKitConfigSerializer. deserialize collects the elements in any order, rejects input that
 * lacks any of them, and only then builds PushConfig. serialize writes all four in index order.
 * Element indices in the descriptor, childSerializers and the when branches must stay aligned.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PushConfigSerializer : GeneratedSerializer<PushConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.moengage.core.config.PushConfig", this, 4).also {
            it.addElement("tokenRetryInterval", false)
            it.addElement("meta", false)
            it.addElement("fcm", false)
            it.addElement("pushKit", false)
        }

    /**
     * The order matches descriptor indices 0 to 3, and the nested entries are the same objects
     * used for reading and writing those elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        NotificationConfigSerializer,
        FcmConfigSerializer,
        PushKitConfigSerializer
    )

    /**
     * tokenRetryInterval starts at 0 but can never reach the constructor unread, because of the
     * mask check after the loop.
     */
    override fun deserialize(decoder: Decoder): PushConfig {
        var tokenRetryInterval = 0L
        var meta: NotificationConfig? = null
        // Each has flag records whether its element was already decoded, so a repeated element
        // passes the earlier value as previousValue while a first occurrence passes null.
        var hasMeta = false
        var fcm: FcmConfig? = null
        var hasFcm = false
        var pushKit: PushKitConfig? = null
        var hasPushKit = false
        var complete = false
        var seenMask = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (!complete) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    tokenRetryInterval = input.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    meta = input.decodeSerializableElement(
                        descriptor, 1,
                        NotificationConfigSerializer, if (hasMeta) meta else null
                    )
                    hasMeta = true
                    seenMask = seenMask or 2
                }
                2 -> {
                    fcm = input.decodeSerializableElement(
                        descriptor, 2, FcmConfigSerializer, if (hasFcm)
                            fcm
                        else
                            null
                    )
                    hasFcm = true
                    seenMask = seenMask or 4
                }
                3 -> {
                    pushKit = input.decodeSerializableElement(
                        descriptor, 3, PushKitConfigSerializer,
                        if (hasPushKit) pushKit else null
                    )
                    hasPushKit = true
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All four elements are required.
        if (15 != (seenMask and 15)) {
            throwMissingFieldException(seenMask, 15, descriptor)
        }
        // Reaching here means every bit was set, so each nested value was assigned a non-null
        // decoded result and the !! operators cannot fail.
        return PushConfig(tokenRetryInterval, meta!!, fcm!!, pushKit!!)
    }

    /**
     * Writes every element unconditionally, so its output always passes the mask check in
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: PushConfig) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.tokenRetryInterval)
        output.encodeSerializableElement(descriptor, 1, NotificationConfigSerializer, value.meta)
        output.encodeSerializableElement(descriptor, 2, FcmConfigSerializer, value.fcm)
        output.encodeSerializableElement(descriptor, 3, PushKitConfigSerializer, value.pushKit)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
