/**
 * Hands on to kotlin-reflect's DeserializedClassDescriptor (kotlin.reflect.jvm.internal.impl
 * .serialization.deserialization.descriptors) under its R8 name Zj.i: [l] is getC(), its
 * deserialization context, and [w] its thisAsProtoContainer (the class as a ProtoContainer).
 */
package Zj

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

typealias i_2 = DeserializedClassDescriptor

/** getC() */
val DeserializedClassDescriptor.l: DeserializationContext
    get() = c

/** thisAsProtoContainer */
val DeserializedClassDescriptor.w: ProtoContainer.Class
    get() = `getThisAsProtoContainer$deserialization`()
