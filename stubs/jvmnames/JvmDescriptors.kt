/**
 * Hands on to kotlin-reflect's ClassMapperLite (kotlin.reflect.jvm.internal.impl.metadata.jvm
 * .deserialization) under the name jvmnames.JvmDescriptors.
 */
package jvmnames

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite

object JvmDescriptors {
    /** The JVM descriptor ("Lpkg/Outer$Inner;", or a primitive's letter) of a class id string. */
    fun classDescriptor(classId: String): String = ClassMapperLite.mapClass(classId)
}
