/** Stands in for media3's UnsupportedDrmException under the name the playback metrics listener gives it: the class itself. */
package drm

typealias UnsupportedDrmError = androidx.media3.exoplayer.drm.UnsupportedDrmException
