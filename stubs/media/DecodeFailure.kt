/** Stands in for media3's ParserException (media that could not be parsed) under the name the playback metrics listener gives it: the class itself. */
package media

typealias DecodeFailure = androidx.media3.common.ParserException
