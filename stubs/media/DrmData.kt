/** Stands in for media3's DrmInitData (a format's DRM scheme data) under the name the playback metrics listener gives it: the class itself. */
package media

typealias DrmData = androidx.media3.common.DrmInitData
