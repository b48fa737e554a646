/**
 * Hands on to kotlin-reflect's ErrorReporter (kotlin.reflect.jvm.internal.impl.serialization
 * .deserialization) under its R8 name Xj.n.
 */
package Xj

typealias n_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
