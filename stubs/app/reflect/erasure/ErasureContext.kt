/**
 * Hands on to kotlin-reflect's RawSubstitution (kotlin.reflect.jvm.internal.impl.load.java.lazy
 * .types) under the mangled name app.reflect.erasure.ErasureContext: the substitution that erases a
 * Java raw type, the receiver of the refined-type factory lambda.
 */
package app.reflect.erasure

typealias ErasureContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
