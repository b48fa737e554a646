/**
 * Stands in for the builder factories that media3's playback metrics listener calls (R8 moved
 * the platform calls into static helpers): each hands out a new builder of the platform's
 * android.media.metrics event.
 */
package analytics

import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackStateEvent

object EventBuilders {
    /** A new PlaybackErrorEvent.Builder. */
    @JvmStatic
    fun newErrorEvent(): PlaybackErrorEvent.Builder = PlaybackErrorEvent.Builder()

    /** A new NetworkEvent.Builder. */
    @JvmStatic
    fun newNetworkEvent(): NetworkEvent.Builder = NetworkEvent.Builder()

    /** A new PlaybackStateEvent.Builder. */
    @JvmStatic
    fun newStateEvent(): PlaybackStateEvent.Builder = PlaybackStateEvent.Builder()
}
