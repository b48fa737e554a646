/*
 * Stands in for the graphics layer cache a Compose modifier node keeps (the library's is private),
 * as app/compose/lambdas/SwitchLambda kind 16 binds it: the [graphicsContext] its layers come from;
 * [clear] lets go of it.
 */
package layers

import androidx.compose.ui.graphics.GraphicsContext

class LayerCache {
    var graphicsContext: GraphicsContext? = null

    fun clear() {
        graphicsContext = null
    }
}
