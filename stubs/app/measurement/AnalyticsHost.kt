/**
 * Stands in for the measurement SDK's host of its components (obfuscated in the served SDK, its
 * fields private), as PagingEvent's event role reads it: the [measurement] state (null until
 * created) and the worker [scheduler] that runs deferred work.
 */
package app.measurement

class AnalyticsHost(@JvmField val measurement: ConsentState?, private val worker: MeasurementScheduler) {
    fun scheduler(): MeasurementScheduler = worker
}

/** Runs measurement work on the SDK's worker. */
fun interface MeasurementScheduler {
    fun post(task: Runnable)
}
