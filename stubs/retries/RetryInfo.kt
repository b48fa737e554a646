/**
 * Stands in for MoEngage core's report batch retry data (MoEngage is not served), under the path
 * RetryLogMessage imports: the batch's id, its retry count and the reasons of its retries.
 */
package retries

class RetryInfo(
    @JvmField val batchId: String,
    @JvmField val retryCount: Int,
    @JvmField val retryReasons: List<String>,
)
