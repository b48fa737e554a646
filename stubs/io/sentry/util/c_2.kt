/** Stands in for Sentry's LazyEvaluator.Evaluator (R8 name io.sentry.util.c): f = evaluate. */
package io.sentry.util

/** Computes the value a [d_2] holds, on first use. */
fun interface c_2 {
    fun f(): Any?
}
