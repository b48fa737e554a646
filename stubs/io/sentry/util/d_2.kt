/*
 * Stands in for Sentry's LazyEvaluator (R8 name io.sentry.util.d) over the evaluator stand-in
 * [c_2]; hands on to io.sentry.util.LazyEvaluator, whose evaluator must not give null.
 */
package io.sentry.util

/** A value computed by [evaluator] the first time it is read. */
class d_2(evaluator: c_2) {
    private val lazy = LazyEvaluator<Any> { checkNotNull(evaluator.f()) }

    /** LazyEvaluator.getValue */
    val value: Any
        get() = lazy.value
}
