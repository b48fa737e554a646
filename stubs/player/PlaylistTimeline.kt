/*
 * Stands in for media3's PlaylistTimeline (androidx.media3.exoplayer, package-private there) under
 * the mangled path player.PlaylistTimeline: the child timelines of the playlist, one per media
 * source, in order.
 */
package player

import androidx.media3.common.Timeline

class PlaylistTimeline(@JvmField val timelines: Array<Timeline>)
