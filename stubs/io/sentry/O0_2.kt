/*
 * Stands in for Sentry's static API (io.sentry.Sentry, R8 name io.sentry.O0) as Room DAO code
 * reads it: c = Sentry.getSpan(); the span's x(operation, description) = ISpan.startChild.
 */
package io.sentry

/** The current Sentry span, as R8-named DAO code opens child spans on it. */
object O0_2 {
    @JvmStatic
    fun c(): Span? = Sentry.getSpan()?.let { Span(it) }

    /** The active span; [x] starts a child span on it. */
    class Span(@JvmField val span: ISpan) {
        fun x(operation: String, description: String?): ISpan = span.startChild(operation, description)
    }
}
