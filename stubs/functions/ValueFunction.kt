/** Stands in for a library's one-argument function type: java.util.function.Function. */
package functions

typealias ValueFunction = java.util.function.Function<Any?, Any>
