/** Stands in for media3's ExoPlaybackException (a playback error with its renderer's details) under the name the playback metrics listener gives it: the class itself. */
package player

typealias PlayerFailure = androidx.media3.exoplayer.ExoPlaybackException
