/**
 * Hands on to kotlin-reflect's KotlinTypeMarker (kotlin.reflect.jvm.internal.impl.types.model) under
 * its R8 name fk.d: the type a refiner takes.
 */
package fk

typealias d_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
