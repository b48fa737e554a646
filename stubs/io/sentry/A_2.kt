/*
 * Stands in for Sentry's scopes adapter (ScopesAdapter, formerly HubAdapter) under its R8 name
 * io.sentry.A_2: [a] the shared instance (getInstance()) and [b] isHealthy(), handed on to the
 * served ScopesAdapter.
 */
package io.sentry

/** The process-wide Sentry scopes, as the backpressure monitor asks them for health. */
class A_2 private constructor() {
    /** isHealthy(): false while the transport is rate-limited or its queue is full. */
    fun b(): Boolean = ScopesAdapter.getInstance().isHealthy

    companion object {
        /** getInstance() */
        @JvmField
        val a: A_2 = A_2()
    }
}
