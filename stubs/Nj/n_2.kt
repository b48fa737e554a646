/**
 * Hands on to kotlin-reflect's OverridingUtil (kotlin.reflect.jvm.internal.impl.resolve) under its
 * R8 name Nj.n.
 */
package Nj

typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
