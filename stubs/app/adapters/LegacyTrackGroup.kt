/** Stands in for ExoPlayer 2's TrackGroup (the formats of one group of tracks) under the name the legacy track selection factories give it: the class itself. */
package app.adapters

typealias LegacyTrackGroup = com.google.android.exoplayer2.source.TrackGroup
