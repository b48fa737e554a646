/*
 * Stands in for the relocated ExoPlayer's MediaCodecAdapter (the app's copy of ExoPlayer is not
 * served): the type that a codec adapter factory hands back.
 */
package mediacodec

/** A started MediaCodec behind the player's adapter interface. */
interface CodecAdapter
