@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/**
 * Stands in for kotlin-reflect's util.kt constants under the R8 name gj.z0: [a_4] is JVM_STATIC, the
 * FqName of kotlin.jvm.JvmStatic, and [k] toJavaClass, a class descriptor's Java class
 * (kotlin.reflect.jvm.internal.UtilKt, internal there).
 */
package gj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.toJavaClass

object z0_2 {
    /** FqName("kotlin.jvm.JvmStatic"), the library's own. */
    @JvmField
    val a_4: FqName = kotlin.reflect.jvm.internal.JVM_STATIC

    /** toJavaClass(): the Java class [descriptor] stands for, or null when it has none. */
    @JvmStatic
    fun k(descriptor: ClassDescriptor): Class<*>? = descriptor.toJavaClass()
}
