/**
 * Hands on to kotlin-reflect's TypeUtils (kotlin.reflect.jvm.internal.impl.types) under its R8 name
 * bk.b0: [e] isNullableType, [f] isTypeParameter, [g] makeNullable.
 */
package bk

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

object b0_2 {
    /** TypeUtils.isNullableType(type) */
    @JvmStatic
    fun e(type: KotlinType): Boolean = TypeUtils.isNullableType(type)

    /** TypeUtils.isTypeParameter(type) */
    @JvmStatic
    fun f(type: KotlinType): Boolean = TypeUtils.isTypeParameter(type)

    /** TypeUtils.makeNullable(type) */
    @JvmStatic
    fun g(type: KotlinType): KotlinType = TypeUtils.makeNullable(type)
}
