/**
 * Hands on to kotlin-reflect's ClassicTypeSystemContext (kotlin.reflect.jvm.internal.impl.types
 * .checker) under its R8 name ck.b: the type system the classic type checker works in.
 */
package ck

typealias b_2 = kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
