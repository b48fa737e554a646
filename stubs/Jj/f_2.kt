/**
 * Hands on to kotlin-reflect's MetadataVersion (kotlin.reflect.jvm.internal.impl.metadata
 * .deserialization; the JVM metadata version a class finder reads against) under its R8 name Jj.f_2.
 */
package Jj

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
