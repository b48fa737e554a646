/**
 * Hands on to kotlin-reflect's ClassId (kotlin.reflect.jvm.internal.impl.name) under its R8 name
 * Kj.b_2: [j] is ClassId.topLevel(fqName), [d] is createNestedClassId(name).
 */
package Kj

import kotlin.reflect.jvm.internal.impl.name.ClassId

object b_2 {
    /** ClassId.topLevel(fqName) */
    @JvmStatic
    fun j(fqName: c_2): ClassId = ClassId.topLevel(fqName.fqName)
}

/** createNestedClassId(name) */
fun ClassId.d(name: f_2): ClassId = createNestedClassId(name.name)
