/**
 * Hands on to kotlin-reflect's FlexibleType (kotlin.reflect.jvm.internal.impl.types) under its R8 name bk.r.
 */
package bk

typealias r = kotlin.reflect.jvm.internal.impl.types.FlexibleType
