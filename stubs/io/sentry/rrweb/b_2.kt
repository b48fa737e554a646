package io.sentry.rrweb

/**
 * Stands in for Sentry's RRWebEvent under the R8 name b: [b] is the event's timestamp, read from
 * the served RRWebEvent it hands on to.
 */
class b_2(@JvmField val event: RRWebEvent) {
    val b: Long get() = event.timestamp
}
