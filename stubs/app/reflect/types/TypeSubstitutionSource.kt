/**
 * Hands on to kotlin-reflect's SimpleType (kotlin.reflect.jvm.internal.impl.types) under the
 * mangled name app.reflect.types.TypeSubstitutionSource: the type a raw substitution erases.
 */
package app.reflect.types

typealias TypeSubstitutionSource = kotlin.reflect.jvm.internal.impl.types.SimpleType
