/**
 * Stands in for the three-argument composable function type as the shrunk build names it
 * (functions.ComposableFunction3: the lambdas that take a scope or modifier, the composer and the
 * changed bits): Kotlin's own Function3, over untyped arguments as the callers' invoke takes them.
 */
package functions

typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
