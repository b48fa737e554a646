/**
 * Hands on to kotlin-reflect's TypeCheckerState (kotlin.reflect.jvm.internal.impl.types) under its
 * R8 name bk.M.
 */
package bk

typealias M_2 = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
