/**
 * Hands on to kotlin-reflect's TypeProjectionImpl (kotlin.reflect.jvm.internal.impl.types) under its R8 name bk.F_2.
 */
package bk

typealias F_2 = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
