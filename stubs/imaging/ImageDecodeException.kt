/** Stands in for media3's ImageDecoderException (an image that could not be decoded) under the name the bitmap decoding helper gives it: the class itself. */
package imaging

typealias ImageDecodeException = androidx.media3.exoplayer.image.ImageDecoderException
