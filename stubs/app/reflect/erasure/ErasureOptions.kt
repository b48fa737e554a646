/**
 * Hands on to kotlin-reflect's ErasureTypeAttributes (kotlin.reflect.jvm.internal.impl.types) under
 * the mangled name app.reflect.erasure.ErasureOptions: the attributes a raw type is erased with.
 */
package app.reflect.erasure

typealias ErasureOptions = kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
