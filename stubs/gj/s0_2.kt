/**
 * Hands on to kotlin-reflect's KotlinReflectionInternalError (kotlin.reflect.jvm.internal) under its
 * R8 name gj.s0: what reflection throws when a property has no accessor or field to call.
 */
package gj

typealias s0_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
