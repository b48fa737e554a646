/**
 * Stands in for media3's ExtractorsFactory under the mangled path util.PagingSourceFactory: the
 * real factory whose createExtractors() gives the extractors (components.ComponentHolder) tried on
 * a media stream.
 */
package util

typealias PagingSourceFactory = androidx.media3.extractor.ExtractorsFactory
