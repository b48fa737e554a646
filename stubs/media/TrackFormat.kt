/*
 * Stands in for media3's Format under the name the files use; hands on to the served class (the
 * same Format that the track name provider, tracks.TrackNameSource, is handed).
 */
package media

/** A media track's format: mime type, codecs, size, channels, language, label and role flags. */
typealias TrackFormat = androidx.media3.common.Format
