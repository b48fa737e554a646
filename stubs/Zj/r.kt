/**
 * Hands on to kotlin-reflect's DeserializedPropertyDescriptor
 * (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors) under its R8 name
 * Zj.r, with [B] its proto (getProto()).
 */
package Zj

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias r = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

/** The property's ProtoBuf.Property. */
val r.B: ProtoBuf.Property get() = proto
