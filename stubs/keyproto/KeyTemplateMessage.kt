/*
 * Stands in for Tink's KeyTemplate proto (com.google.crypto.tink.proto.KeyTemplate) in the shape
 * R8 left its lite builder in: newBuilder(), the builder's c() (copy on write, nothing to do here),
 * b (the message being built), the message's static setters, and the builder's a() (build). The
 * values go to a real KeyTemplate builder; [toProto] gives the real proto.
 */
package keyproto

import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString

/** A key template: type URL, serialized key format and output prefix type. */
class KeyTemplateMessage private constructor() {
    private val proto: KeyTemplate.Builder = KeyTemplate.newBuilder()

    /** The real Tink proto of this template. */
    fun toProto(): KeyTemplate = proto.build()

    /** The builder in R8's lite shape: [c] before each setter, [a] to build. */
    class Builder {
        @JvmField
        val b: Any = KeyTemplateMessage()

        /** Copy on write: the message is built in place, so nothing to copy. */
        fun c() {}

        /** The built message. */
        fun a(): Any = b
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setTypeUrl(message: KeyTemplateMessage, typeUrl: String) {
            message.proto.setTypeUrl(typeUrl)
        }

        @JvmStatic
        fun setValue(message: KeyTemplateMessage, value: ByteString) {
            message.proto.setValue(value)
        }

        @JvmStatic
        fun setOutputPrefixType(message: KeyTemplateMessage, prefix: OutputPrefixType) {
            message.proto.setOutputPrefixType(prefix)
        }
    }
}
