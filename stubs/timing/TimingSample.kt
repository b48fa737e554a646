/**
 * Stands in for media3's CuesWithTiming (a group of subtitle cues with their start time and
 * duration) under the mangled path timing.TimingSample: the real class.
 */
package timing

typealias TimingSample = androidx.media3.extractor.text.CuesWithTiming
