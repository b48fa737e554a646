/*
 * Holds analytics tracking settings as read-only values: timeouts and intervals, batch and retry
 * limits, an enabled flag, and several sets of event and attribute names.
 */
package app.analytics3

class TrackingConfig(
    val sessionTimeout: Long,
    val flushInterval: Long,
    val maxBatchSize: Int,
    val blackListedEvents: java.util.HashSet<String>,
    val flushEvents: java.util.HashSet<String>,
    val batchTimeout: Long,
    val gdprEvents: java.util.HashSet<String>,
    val blockUniqueIdRegex: java.util.HashSet<String>,
    val blackListedUserAttributes: java.util.HashSet<String>,
    val enabled: Boolean,
    whitelistedEvents: java.util.HashSet<String>,
    val retryDelay: Long,
    val maxRetries: Int,
) {
}
