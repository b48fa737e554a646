/**
 * Stands in for media3's Extractor under the mangled path components.ComponentHolder: the real
 * androidx.media3.extractor.Extractor, under the name the app's extractor factories give the
 * extractors they create.
 */
package components

typealias ComponentHolder = androidx.media3.extractor.Extractor
