/*
 * Stands in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot under the mangled path
 * player.MediaSourceHolder: a playlist entry and the latest timeline of its media source.
 */
package player

import androidx.media3.common.Timeline

class MediaSourceHolder(@JvmField val uid: Any, @JvmField var timeline: Timeline)
