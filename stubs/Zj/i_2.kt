/**
 * Hands on to kotlin-reflect's DeserializedClassDescriptor (kotlin.reflect.jvm.internal.impl
 * .serialization.deserialization.descriptors) under R8 names of its members: [l] is getC(), its
 * deserialization context, and [w] its thisAsProtoContainer (the class as a ProtoContainer).
 */
package Zj

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/** getC() */
val DeserializedClassDescriptor.l: DeserializationContext
    get() = c

/** thisAsProtoContainer */
val DeserializedClassDescriptor.w: ProtoContainer.Class
    get() = `getThisAsProtoContainer$deserialization`()
