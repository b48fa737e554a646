/**
 * Hands on to kotlin-reflect's NameResolver (kotlin.reflect.jvm.internal.impl.metadata
 * .deserialization) under its R8 name Hj.f.
 */
package Hj

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
