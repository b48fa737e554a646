/** Stands in for media3's Tracks.Group (one track group of the player's current tracks, with its selection) under the name the playback metrics listener gives it: the class itself. */
package media

typealias TrackSetGroup = androidx.media3.common.Tracks.Group
