/** Stands in for media3's MediaCodecDecoderException (a codec failed while decoding) under the name the playback metrics listener gives it: the class itself. */
package codec

typealias DecoderError = androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
