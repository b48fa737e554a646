/**
 * Hands on to kotlin-reflect's JvmPrimitiveType (R8 name Sj.c;
 * kotlin.reflect.jvm.internal.impl.resolve.jvm): the JVM primitive types with their descriptors.
 */
package Sj

typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
