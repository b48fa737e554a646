/** Stands in for media3's Player (the player an analytics listener hears from) under the name the playback metrics listener gives it: the interface itself. */
package media

typealias PlayerHandle = androidx.media3.common.Player
