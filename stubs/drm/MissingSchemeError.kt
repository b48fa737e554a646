/** Stands in for media3's DefaultDrmSessionManager.MissingSchemeDataException under the name the playback metrics listener gives it: the class itself. */
package drm

typealias MissingSchemeError = androidx.media3.exoplayer.drm.DefaultDrmSessionManager.MissingSchemeDataException
