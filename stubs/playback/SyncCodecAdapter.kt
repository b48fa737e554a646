/*
 * Stands in for the relocated ExoPlayer's SynchronousMediaCodecAdapter (the app's copy of ExoPlayer
 * is not served).
 */
package playback

import android.media.MediaCodec
import mediacodec.CodecAdapter

/** Owns a configured and started [codec]. */
class SyncCodecAdapter(@JvmField val codec: MediaCodec) : CodecAdapter
