/**
 * Stands in for a lambda of Firebase Messaging's FcmBroadcastProcessor under the R8 name the app's
 * DispatchAdapter calls (FcmBroadcastProcessor.c): the served jar keeps its lambdas private.
 * Assumed to be lambda$startMessagingService$1, the continuation that answers a start of the
 * messaging service that fell back to binding with 403 (ServiceStarter's
 * ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND), whatever the task's outcome.
 */
package app.adapters

import com.google.android.gms.tasks.Task

object FcmBroadcastProcessorStand {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(task: Task<*>): Int = 403
}
