/**
 * Hands on to kotlin-reflect's KotlinType (kotlin.reflect.jvm.internal.impl.types) under its R8 name bk.w_2.
 */
package bk

typealias w_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
