/**
 * Hands on to kotlin-reflect's DeserializationComponents (kotlin.reflect.jvm.internal.impl
 * .serialization.deserialization) under its R8 name Xj.j: [e] is getAnnotationAndConstantLoader();
 * on that loader, [k] is loadTypeAnnotations(proto, nameResolver) and [b]
 * loadEnumEntryAnnotations(container, proto).
 */
package Xj

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

typealias j_2 = DeserializationComponents

/** getAnnotationAndConstantLoader() */
val DeserializationComponents.e: AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>
    get() = annotationAndConstantLoader

/** loadTypeAnnotations(proto, nameResolver) */
fun <A, C> AnnotationAndConstantLoader<A, C>.k(proto: ProtoBuf.Type?, nameResolver: NameResolver?): List<A> =
    loadTypeAnnotations(proto!!, nameResolver!!)

/** loadEnumEntryAnnotations(container, proto) */
fun <A, C> AnnotationAndConstantLoader<A, C>.b(container: ProtoContainer, proto: ProtoBuf.EnumEntry?): List<A> =
    loadEnumEntryAnnotations(container, proto!!)
