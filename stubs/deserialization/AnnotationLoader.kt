/**
 * Stands in for kotlin-reflect's AnnotationAndConstantLoader (kotlin.reflect.jvm.internal.impl
 * .serialization.deserialization) in the form the app's copy has, under the name
 * deserialization.AnnotationLoader: the annotations of a class, callable, parameter, type or type
 * parameter read from its metadata proto, and a property's compile-time constant. The served
 * 2.2.21 interface also asks for context parameter annotations and single annotations, which the
 * app's copy predates; every type here is the served library's.
 */
package deserialization

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface AnnotationLoader {
    fun loadClassAnnotations(container: ProtoContainer.Class): List<Any?>

    fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind): List<Any?>

    fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?>

    fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?>

    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<Any?>

    fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ProtoBuf.ValueParameter,
    ): List<Any?>

    fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: AnnotatedCallableKind,
    ): List<Any?>

    fun loadTypeAnnotations(proto: ProtoBuf.Type, nameResolver: NameResolver): List<Any?>

    fun loadTypeParameterAnnotations(proto: ProtoBuf.TypeParameter, nameResolver: NameResolver): List<Any?>

    /** The compile-time constant of a property, or null when it has none. */
    fun loadPropertyConstant(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any?

    /** The default value of an annotation class's property, or null. */
    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any?
}
