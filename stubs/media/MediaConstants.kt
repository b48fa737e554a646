/** Stands in for media3's C (the DRM scheme UUIDs and other constants) under the name the playback metrics listener gives it: the class itself. */
package media

typealias MediaConstants = androidx.media3.common.C
