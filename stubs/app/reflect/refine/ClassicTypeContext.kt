/**
 * Hands on to kotlin-reflect's SimpleClassicTypeSystemContext (kotlin.reflect.jvm.internal.impl
 * .types.checker) under the mangled name app.reflect.refine.ClassicTypeContext: [typeConstructorOf]
 * is its typeConstructor, which for a classic type is the type's own TypeConstructor.
 */
package app.reflect.refine

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

class ClassicTypeContext private constructor() {
    /** SimpleClassicTypeSystemContext.typeConstructor(type) */
    fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor? =
        SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(type) as? TypeConstructor

    companion object {
        @JvmField
        val INSTANCE = ClassicTypeContext()
    }
}
