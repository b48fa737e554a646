/** Stands in for media3's TrackGroup (the formats of one group of tracks) under the name the track selection factories give it: the class itself. */
package media

typealias ResultWrapper = androidx.media3.common.TrackGroup
