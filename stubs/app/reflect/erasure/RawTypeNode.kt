/**
 * Hands on to kotlin-reflect's RawType marker (kotlin.reflect.jvm.internal.impl.types) under the
 * mangled name app.reflect.erasure.RawTypeNode: a Java raw type.
 */
package app.reflect.erasure

typealias RawTypeNode = kotlin.reflect.jvm.internal.impl.types.RawType
