/**
 * Stands in for media3's AnalyticsListener.EventTime under the mangled path analytics.TimedEvent:
 * the real EventTime (timeline, period and times of an analytics event), under the name the
 * playback metrics listener gives it.
 */
package analytics

typealias TimedEvent = androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
