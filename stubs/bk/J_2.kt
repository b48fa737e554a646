/**
 * Hands on to kotlin-reflect's TypeCheckerState.ForkPointContext.Default (kotlin.reflect.jvm
 * .internal.impl.types) under its R8 name bk.J: the fork point whose fork(block) runs the block
 * until one returns true.
 */
package bk

typealias J_2 = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.ForkPointContext.Default
