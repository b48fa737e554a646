/*
 * Stands in for the relocated ExoPlayer's MediaCodecUtil.MediaCodecListCompat (the app's copy of
 * ExoPlayer is not served): the device's codec list and what its codecs support.
 */
package mediacodec

import android.media.MediaCodecInfo

/** The device's codecs and their supported and required features. */
interface CodecListCompat {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo
    fun secureDecodersExplicit(): Boolean
    fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
