/**
 * Hands on to kotlin-reflect's RuntimeErrorReporter (kotlin.reflect.jvm.internal.impl.descriptors
 * .runtime.components) under its R8 name rj.d: the ErrorReporter of the reflection runtime.
 */
package rj

typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter
