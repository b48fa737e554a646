/**
 * Hands on to kotlin-reflect's TypeProjection (kotlin.reflect.jvm.internal.impl.types) under the
 * mangled name app.reflect.typeutil.TypeProjections: [isStar] is isStarProjection, [typeOf] its type.
 */
package app.reflect.typeutil

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

object TypeProjections {
    /** TypeProjection.isStarProjection() */
    @JvmStatic
    fun isStar(projection: TypeProjection): Boolean = projection.isStarProjection

    /** TypeProjection.getType() */
    @JvmStatic
    fun typeOf(projection: TypeProjection): KotlinType = projection.type
}
