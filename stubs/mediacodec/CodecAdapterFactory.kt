/*
 * Stands in for the relocated ExoPlayer's MediaCodecAdapter.Factory (the app's copy of ExoPlayer
 * is not served).
 */
package mediacodec

import java.io.IOException

/** Creates, configures and starts a codec for a [CodecConfiguration]. */
interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun constructFrom(codecInfo: CodecConfiguration): CodecAdapter
}
