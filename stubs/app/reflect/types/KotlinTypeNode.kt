/**
 * Hands on to kotlin-reflect's KotlinType (kotlin.reflect.jvm.internal.impl.types) under the
 * mangled name app.reflect.types.KotlinTypeNode; [argumentList] is its arguments.
 */
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

typealias KotlinTypeNode = KotlinType

/** getArguments() */
fun KotlinTypeNode.argumentList(): List<TypeProjection> = arguments
