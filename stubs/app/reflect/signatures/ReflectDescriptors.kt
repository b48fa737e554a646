/**
 * Hands on to kotlin-reflect's reflection class utilities (kotlin.reflect.jvm.internal.impl
 * .descriptors.runtime.structure.ReflectClassUtilKt) under the mangled name
 * app.reflect.signatures.ReflectDescriptors: [desc] is a class's JVM descriptor, [classIdFor] its
 * ClassId.
 */
package app.reflect.signatures

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object ReflectDescriptors {
    /** ReflectClassUtilKt.getDesc(type) */
    @JvmStatic
    fun desc(type: Class<*>): String = ReflectClassUtilKt.getDesc(type)

    /** ReflectClassUtilKt.getClassId(type) */
    @JvmStatic
    fun classIdFor(type: Class<*>): ClassId = ReflectClassUtilKt.getClassId(type)
}
