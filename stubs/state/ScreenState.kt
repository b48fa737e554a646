/**
 * Stands in for media3's MediaLoadData under the mangled path state.ScreenState: the real data of
 * the media being loaded that the analytics load callbacks (onLoadError ...) receive.
 */
package state

typealias ScreenState = androidx.media3.exoplayer.source.MediaLoadData
