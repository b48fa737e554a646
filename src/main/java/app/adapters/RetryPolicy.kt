package app.adapters

import java.net.URL

/**
 * Terms for the next attempt of a request. The transport backend builds it from a response
 * ([code], the [redirect] target of a 301/302/307, the [nextRequestMillis] the server asked for);
 * the query calls build it from their own schedule ([attempt], [delayMillis], [maxAttempts]).
 */
class RetryPolicy(
    val code: Int,
    val redirect: URL?,
    val nextRequestMillis: Long,
) {
    var attempt: Int = 0
        private set
    var delayMillis: Long = 0L
        private set
    var maxAttempts: Int = 0
        private set

    constructor(attempt: Int, delayMillis: Long, maxAttempts: Int) : this(0, null, 0L) {
        this.attempt = attempt
        this.delayMillis = delayMillis
        this.maxAttempts = maxAttempts
    }
}
