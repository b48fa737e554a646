/**
 * Hands on to kotlin-reflect's KotlinTypeRefiner (kotlin.reflect.jvm.internal.impl.types.checker)
 * under the mangled name app.reflect.refine.TypeRefinement.
 */
package app.reflect.refine

typealias TypeRefinement = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
