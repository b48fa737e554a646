/**
 * Hands on to kotlin-reflect's SimpleType (kotlin.reflect.jvm.internal.impl.types) under its R8 name bk.A_2.
 */
package bk

typealias A_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType
