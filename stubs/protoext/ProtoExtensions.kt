/**
 * Hands on to kotlin-reflect's protobuf helpers (kotlin.reflect.jvm.internal.impl.metadata
 * .deserialization.ProtoBufUtilKt) under the name protoext.ProtoExtensions.
 */
package protoext

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

object ProtoExtensions {
    /** The value of [extension] on [proto], or null when the proto does not carry it. */
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtensionOrNull(
        proto: M,
        extension: GeneratedMessageLite.GeneratedExtension<M, T>,
    ): T? = ProtoBufUtilKt.getExtensionOrNull(proto, extension)
}
