/**
 * Stands in for the four-argument function type as the shrunk build names it
 * (functions.Invokable4: the composable lambdas that take a modifier, a value, the composer and
 * the changed bits): Kotlin's own Function4, over untyped arguments as the callers' invoke takes
 * them.
 */
package functions

typealias Invokable4 = Function4<Any?, Any?, Any?, Any?, Any?>
