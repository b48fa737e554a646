/**
 * Stands in for media3's LoadEventInfo under the mangled path responses.ResponseHolder: the real
 * description of a media load that the analytics load callbacks (onLoadError ...) receive.
 */
package responses

typealias ResponseHolder = androidx.media3.exoplayer.source.LoadEventInfo
