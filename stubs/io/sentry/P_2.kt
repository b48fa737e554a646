package io.sentry

/**
 * Stands in for Sentry's span under the R8 name io.sentry.P, as sentry-okhttp's proxy-select event
 * hands it on: [q] sets one data value on the span (value first, then key). Hands on to [ISpan].
 */
class P_2(@JvmField val span: ISpan) {
    fun q(value: Any?, key: String) {
        span.setData(key, value)
    }
}
