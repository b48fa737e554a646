/** Stands in for media3's track Format under the name the track name labels read. */
package media

typealias TrackFormat = androidx.media3.common.Format
