/**
 * Stands in for media3's Id3Decoder.FramePredicate under the mangled path evaluators.RangeEvaluator:
 * the real predicate (evaluate(majorVersion, id0, id1, id2, id3)) that the extractors hand their
 * ID3 decoders to choose the frames they keep.
 */
package evaluators

typealias RangeEvaluator = androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
