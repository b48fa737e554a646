/**
 * Hands on to kotlin-reflect's TypeProjection (kotlin.reflect.jvm.internal.impl.types) under the
 * mangled name app.reflect.types.TypeProjectionNode: one type argument.
 */
package app.reflect.types

typealias TypeProjectionNode = kotlin.reflect.jvm.internal.impl.types.TypeProjection
