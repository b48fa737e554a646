/**
 * Stands in for Compose foundation's DragGestureNode under its R8 name O.l0 (internal to the
 * library), as its pointer handlers read it: a Modifier.Node that reads composition locals, with
 * [t] the channel of drag events it feeds its drag loop (null while no drag runs). The library
 * keeps the channel private, so the stand-in holds it itself.
 */
package O

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.channels.Channel

abstract class l0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    /** DragGestureNode.channel */
    @JvmField
    var t: Events? = null

    /** The node's channel of drag events ([O_2] deltas, [Q_2] stops). */
    class Events {
        private val channel = Channel<Any>(Channel.UNLIMITED)

        /** trySend(event): whether the event was queued. */
        fun c(event: Any): Boolean = channel.trySend(event).isSuccess
    }
}
