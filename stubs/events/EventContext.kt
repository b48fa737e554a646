/**
 * Stands in for media3's AnalyticsListener.EventTime under the mangled path events.EventContext:
 * the real event time that the analytics callbacks (onLoadError ...) receive first.
 */
package events

typealias EventContext = androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
