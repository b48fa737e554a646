/*
 * Stands in for ExoPlayer's Format under the name the files use; hands on to the served class.
 */
package media

/** A media track's format: mime type, codecs, size, channels, language, label and role flags. */
typealias TrackFormat = com.google.android.exoplayer2.Format
