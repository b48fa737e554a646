/*
 * Stands in for Sentry's ScopeCallback (R8 name io.sentry.J0): run with the current scope, as a
 * hub's configureScope does; e = run.
 */
package io.sentry

/** Runs with the current [I0_2] scope. */
fun interface J0_2 {
    fun e(scope: I0_2)
}
