/*
 * Builds worker log prefixes lazily from the worker's tag. It gives the dismiss text for 0, the
 * cleared text for 1 and the intent-handling text for anything else.
 */
package app.push

import com.moengage.pushbase.internal.MoEPushWorker

internal class PushWorkerLog(
    private val worker: MoEPushWorker,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${worker.tag} dismissNotification() : "
            1 -> "${worker.tag} handleNotificationCleared() : "
            else -> "${worker.tag} onHandleIntent() : "
        }
    }
}
