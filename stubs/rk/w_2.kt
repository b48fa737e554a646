/**
 * Stands in for kotlinx.coroutines' JobSupport under the R8 name rk.w (a coroutine's job): hands on
 * to the served [Job] it wraps. [cancel] cancels it with an optional CancellationException, [Z]
 * cancels it with any cause (JobSupport.cancelInternal).
 */
package rk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

open class w_2(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)

    fun Z(cause: Throwable) = job.cancel(cause as? CancellationException ?: CancellationException(cause.message, cause))
}
