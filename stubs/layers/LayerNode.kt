/*
 * Stands in for a Compose modifier node that draws through a graphics layer cache (its cache and
 * owner are private to the library), as app/compose/lambdas/SwitchLambda kind 16 uses it:
 * [layerCache], made on first use, and the [graphicsContext] of the owner it is attached to.
 */
package layers

import androidx.compose.ui.graphics.GraphicsContext

class LayerNode(val graphicsContext: GraphicsContext?) {
    var layerCache: LayerCache? = null
}
