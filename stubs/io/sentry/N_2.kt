package io.sentry

import java.util.concurrent.Future

/**
 * Stands in for Sentry's ISentryExecutorService under the R8 name io.sentry.N: the executor that
 * runs the SDK's background work. [k] is close(timeoutMillis). Only the members its implementation
 * (androidx.lifecycle.U_2, role 11) overrides are declared.
 */
interface N_2 {
    fun submit(runnable: Runnable): Future<*>

    fun schedule(runnable: Runnable, delayMillis: Long): Future<*>

    fun k(timeoutMillis: Long)

    fun isClosed(): Boolean
}
