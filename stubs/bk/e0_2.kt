/**
 * Hands on to kotlin-reflect's Variance (INVARIANT, IN_VARIANCE, OUT_VARIANCE) (kotlin.reflect.jvm.internal.impl.types) under its R8 name bk.e0_2.
 */
package bk

typealias e0_2 = kotlin.reflect.jvm.internal.impl.types.Variance
