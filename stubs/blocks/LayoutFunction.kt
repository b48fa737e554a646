/*
 * Stand in for the layer block that app.ui.callbacks.ActionLambda kind 23 places its item with
 * (a library layer lambda under the mangled path blocks). No live path reaches it (no caller
 * builds that kind), so it leaves the layer as it is.
 */
package blocks

import androidx.compose.ui.graphics.GraphicsLayerScope

/** What kind 23's layer block is made from. */
class LayoutHolder

/** Kind 23's layer block; it changes nothing on the layer. */
class LayoutFunction(
    @Suppress("unused") private val holder: LayoutHolder?,
    @Suppress("unused") private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {}
}
