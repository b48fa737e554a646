@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

/**
 * Hands on to kotlin-reflect's KPropertyImpl.Accessor (kotlin.reflect.jvm.internal, internal there)
 * under its R8 name gj.h0, with the R8-named members the merged accessor lookups call: [r] the
 * property, [p] isBound, [q] the accessor's descriptor; on the property [l] its descriptor, [g] its
 * container, [i] its JVM signature; on the container [i] findMethodBySignature.
 */
package gj

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import java.lang.reflect.Method

typealias h0 = KPropertyImpl.Accessor<*, *>

/**
 * The accessor's property (KPropertyImpl). The type is left to inference: written out, the internal
 * type reads as hidden in the calling files and its members do not resolve there.
 */
fun h0.r() = property

/** Whether the accessor is bound to a receiver. */
fun h0.p(): Boolean = isBound

/** The accessor's own descriptor (getter or setter). */
fun h0.q(): PropertyAccessorDescriptor = descriptor

/** The property's descriptor. */
fun KPropertyImpl<*>.l(): PropertyDescriptor = descriptor

/** The class or package the property is declared in. */
val KPropertyImpl<*>.g: KDeclarationContainerImpl get() = container

/** The property's JVM signature string. */
val KPropertyImpl<*>.i: String get() = signature

/** findMethodBySignature(name, desc): the container's method of that name and descriptor, or null. */
fun KDeclarationContainerImpl.i(name: String, desc: String): Method? = findMethodBySignature(name, desc)
