/** Stands in for media3's DRM session event dispatcher under the name acquire and release take. */
package drm

typealias SessionEvents = androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
