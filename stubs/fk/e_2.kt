/**
 * Hands on to kotlin-reflect's SimpleTypeMarker (kotlin.reflect.jvm.internal.impl.types.model) under
 * its R8 name fk.e.
 */
package fk

typealias e_2 = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
