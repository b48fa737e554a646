/*
 * Stands in for the Facebook SDK's AppEventsConversionsAPITransformerWebRequests under the mangled
 * path eventretry.EventRetryPolicy, as its request's error handling (app.dispatch.DispatchRunnable
 * kind 25) reads it: the HTTP codes that count as accepted and those whose events are sent again,
 * and the retry count and pending events, handed on to the real object through [CapiRequests].
 */
package eventretry

object EventRetryPolicy {
    /** The HTTP codes of an accepted request: nothing is retried. */
    @JvmField
    val restrictedTypes: Set<Int?> = hashSetOf(200, 202)

    /** The HTTP codes after which the request's events are queued again. */
    @JvmField
    val retryTypes: Set<Int?> = hashSetOf(503, 504, 429)

    /** How many times in a row the events were queued again. */
    var retryCount: Int
        get() = CapiRequests.getRetryCount()
        set(value) = CapiRequests.setRetryCount(value)

    /** The transformed events waiting to be sent. */
    fun pendingEvents(): MutableList<Any?> = CapiRequests.pendingEvents()
}
