/**
 * Stands in for kotlin-reflect's KTypeImpl (kotlin.reflect.jvm.internal) under the name
 * reflection.TypeImpl: a KType over a descriptor type ([type]) whose Java type is computed on
 * demand; every KType member hands on to a real KTypeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeImpl private constructor(private val impl: KTypeImpl) : KType by impl {
    constructor(type: KotlinType, computeJavaType: (() -> Type)?) : this(KTypeImpl(type, computeJavaType))

    /** The descriptor type this KType stands for. */
    val type: KotlinType
        get() = impl.type

    /** The Java type, or null when none is computed for this type. */
    val javaType: Type?
        get() = impl.javaType

    override fun equals(other: Any?): Boolean = other is TypeImpl && impl == other.impl

    override fun hashCode(): Int = impl.hashCode()

    override fun toString(): String = impl.toString()
}
