/*
 * Stands in for the relocated ExoPlayer's MediaCodecAdapter.Configuration (the app's copy of
 * ExoPlayer is not served): what a codec is created and configured with.
 */
package mediacodec

import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

/** The codec to create by name ([info]) and the format, output surface and crypto it is configured with. */
class CodecConfiguration(
    @JvmField val info: MediaCodecInfo,
    @JvmField val mediaFormat: MediaFormat?,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?
)
