/**
 * Stands in for Compose foundation's scrollable node under its R8 name O.Y0, as its accessibility
 * scroll action (LambdaDispatch kind 13) uses it: [z0] the node's coroutine scope, [scrollBy] the
 * semantic scroll by an offset. The real node is internal to Compose foundation.
 */
package O

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

abstract class Y0 : Modifier.Node() {
    /** Modifier.Node.coroutineScope */
    fun z0(): CoroutineScope = coroutineScope

    /** scrollingLogic.semanticsScrollBy(Offset(x, y)) */
    abstract suspend fun scrollBy(x: Float, y: Float)
}
