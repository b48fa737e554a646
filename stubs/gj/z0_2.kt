@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/**
 * Stands in for kotlin-reflect's util.kt constants under the R8 name gj.z0: [a_4] is JVM_STATIC, the
 * FqName of kotlin.jvm.JvmStatic (kotlin.reflect.jvm.internal.UtilKt, internal there).
 */
package gj

import kotlin.reflect.jvm.internal.impl.name.FqName

object z0_2 {
    /** FqName("kotlin.jvm.JvmStatic"), the library's own. */
    @JvmField
    val a_4: FqName = kotlin.reflect.jvm.internal.JVM_STATIC
}
