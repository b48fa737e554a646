@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

/**
 * Hands on to kotlin-reflect's RuntimeTypeMapper and JvmPropertySignature (kotlin.reflect.jvm.internal,
 * internal there) under their R8 names: [x0_2].b is mapPropertySignature; [m_2] KotlinProperty
 * ([h] its JvmProtoBuf signature, [i] its name resolver), [k] JavaField ([f] the field), [n_2]
 * MappedKotlinProperty ([f]/[g] getter/setter signatures), [j_2] JvmFunctionSignature.KotlinFunction
 * ([f] its method signature, [c]/[d] that signature's name and descriptor), [l] JavaMethodProperty
 * ([f]/[g] its getter/setter methods); on the JvmProtoBuf property
 * signature [b] its presence bits, [e]/[f] getter/setter, whose [c]/[d] are name/descriptor indexes.
 */
package gj

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

typealias m_2 = JvmPropertySignature.KotlinProperty

typealias k = JvmPropertySignature.JavaField

typealias n_2 = JvmPropertySignature.MappedKotlinProperty

typealias j_2 = JvmFunctionSignature.KotlinFunction

typealias l = JvmPropertySignature.JavaMethodProperty

object x0_2 {
    /** The JVM signature of a property: Kotlin, Java field, Java accessor methods or mapped. */
    @JvmStatic
    fun b(descriptor: PropertyDescriptor): JvmPropertySignature = RuntimeTypeMapper.mapPropertySignature(descriptor)
}

/** The property's JvmProtoBuf signature. */
val m_2.h: JvmProtoBuf.JvmPropertySignature get() = signature

/** The name resolver of the property's metadata. */
val m_2.i: NameResolver get() = nameResolver

/** The Java field. */
val k.f: Field get() = field

/** The getter's signature. */
val n_2.f: j_2 get() = getterSignature

/** The setter's signature, null for a val. */
val n_2.g: j_2? get() = setterSignature

/** The Java getter method. */
val l.f: Method get() = getterMethod

/** The Java setter method, null for a val. */
val l.g: Method? get() = setterMethod

/** The function's method signature (its name and descriptor). */
val j_2.f: JvmMemberSignature.Method get() = JvmMemberSignature.Method(methodName, methodDesc)

/** The method's name. */
val JvmMemberSignature.Method.c: String get() = name

/** The method's JVM descriptor. */
val JvmMemberSignature.Method.d: String get() = desc

/**
 * The signature's presence bits (the proto's bitField0_): 1 field, 2 synthetic method, 4 getter,
 * 8 setter, 16 delegate method, rebuilt from its has* accessors.
 */
val JvmProtoBuf.JvmPropertySignature.b: Int
    get() = (if (hasField()) 1 else 0) or (if (hasSyntheticMethod()) 2 else 0) or (if (hasGetter()) 4 else 0) or
        (if (hasSetter()) 8 else 0) or (if (hasDelegateMethod()) 16 else 0)

/** The getter's method signature. */
val JvmProtoBuf.JvmPropertySignature.e: JvmProtoBuf.JvmMethodSignature get() = getter

/** The setter's method signature. */
val JvmProtoBuf.JvmPropertySignature.f: JvmProtoBuf.JvmMethodSignature get() = setter

/** The method name's index in the name resolver. */
val JvmProtoBuf.JvmMethodSignature.c: Int get() = name

/** The method descriptor's index in the name resolver. */
val JvmProtoBuf.JvmMethodSignature.d: Int get() = desc
