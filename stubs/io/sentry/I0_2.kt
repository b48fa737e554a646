/*
 * Stands in for Sentry's Scope (R8 name io.sentry.I0) as a scope callback reads it: [b] and [r] are
 * the two values of the scope that the callback copies out (R8 field names).
 */
package io.sentry

/** The current scope's values, as a [J0_2] callback reads them. */
class I0_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var r: Any? = null
}
