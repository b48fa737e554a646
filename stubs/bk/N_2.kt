/**
 * Hands on to kotlin-reflect's TypeConstructor (kotlin.reflect.jvm.internal.impl.types) under its R8 name bk.N_2.
 */
package bk

typealias N_2 = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
