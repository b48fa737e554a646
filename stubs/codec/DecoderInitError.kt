/** Stands in for media3's MediaCodecRenderer.DecoderInitializationException (no decoder could be set up) under the name the playback metrics listener gives it: the class itself. */
package codec

typealias DecoderInitError = androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
