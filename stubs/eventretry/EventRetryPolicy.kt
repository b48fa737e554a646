/*
 * Stands in for the Facebook SDK's AppEventsConversionsAPITransformerWebRequests under the mangled
 * path eventretry.EventRetryPolicy, as its request's error handling (app.dispatch.DispatchRunnable
 * kind 25) reads it: the codes after which nothing is queued again and those whose events are sent
 * again, and the retry count and pending events, handed on to the real object through
 * [CapiRequests]. No caller tells the code sets (the library keeps its own private); they are what
 * the caller implies of a failed send's HTTP status: a request that went through is not requeued,
 * one the server asks to be sent later is.
 */
package eventretry

object EventRetryPolicy {
    /** The HTTP codes of a request that went through (the 2xx class): nothing is retried. */
    @JvmField
    val restrictedTypes: Set<Int?> = (200..299).toHashSet()

    /**
     * The HTTP codes by which the server asks for the request later (Too Many Requests, Service
     * Unavailable): the request's events are queued again.
     */
    @JvmField
    val retryTypes: Set<Int?> = hashSetOf(429, 503)

    /** How many times in a row the events were queued again. */
    var retryCount: Int
        get() = CapiRequests.getRetryCount()
        set(value) = CapiRequests.setRetryCount(value)

    /** The transformed events waiting to be sent. */
    fun pendingEvents(): MutableList<Any?> = CapiRequests.pendingEvents()
}
