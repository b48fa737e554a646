/**
 * Hands on to kotlin-reflect's Annotations (kotlin.reflect.jvm.internal.impl.descriptors.annotations) under its R8 name nj.h_2.
 */
package nj

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/** hasAnnotation(fqName), under its R8 name n. */
fun h_2.n(fqName: kotlin.reflect.jvm.internal.impl.name.FqName): Boolean = hasAnnotation(fqName)
