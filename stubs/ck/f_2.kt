/**
 * Hands on to kotlin-reflect's KotlinTypeRefiner (kotlin.reflect.jvm.internal.impl.types.checker)
 * under its R8 name ck.f: built on the real class; [a] hands on to refineType(type).
 */
package ck

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

abstract class f_2 : KotlinTypeRefiner() {
    /** refineType(type) */
    fun a(type: KotlinTypeMarker): Any? = refineType(type)
}
