/**
 * Stands in for media3's MediaCodecBufferEnqueuer (package-private in the served exoplayer, so it
 * cannot be implemented from here) under the name app.adapter2.MultiAdapter uses: how a codec
 * adapter queues input buffers on its MediaCodec. Only the members MultiAdapter implements, in the
 * forms it implements them.
 */
package app.codec

import android.os.Bundle
import androidx.media3.decoder.CryptoInfo

interface PagingUiState {
    fun start()
    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
    fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int)
    fun setParameters(params: Bundle)
    fun flush()
    fun shutdown()
}
