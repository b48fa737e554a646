/** Stands in for media3's DRM session error under the name a DRM session hands it out. */
package drm

typealias SessionError = androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
