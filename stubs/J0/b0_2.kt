/**
 * Stands in for Compose UI's SimpleGraphicsLayerModifier (androidx.compose.ui.graphics; private to
 * its file, so not reachable by name) under its R8 name J0.b0_2: the node of Modifier.graphicsLayer
 * whose layer block copies its values into the layer. Compose UI keeps these members private, so
 * this class holds them itself: n..w the floats (scale x/y, alpha, translation x/y, shadow
 * elevation, rotation x/y/z, camera distance), x the transform origin, y the shape, z clip, A the
 * render effect, B/C the ambient/spot shadow colours, D the compositing strategy; each starts at
 * graphicsLayer's default.
 */
package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

class b0_2(
    var n: Float = 1f,
    var o: Float = 1f,
    var p: Float = 1f,
    var q: Float = 0f,
    var r: Float = 0f,
    var s: Float = 0f,
    var t: Float = 0f,
    var u: Float = 0f,
    var v: Float = 0f,
    var w: Float = 8f,
    var x: TransformOrigin = TransformOrigin.Center,
    var y: Shape = RectangleShape,
    var z: Boolean = false,
    var A: RenderEffect? = null,
    var B: Color = Color.Black,
    var C: Color = Color.Black,
    var D: CompositingStrategy = CompositingStrategy.Auto,
) {
    /** The node's layer block: copies the values above into the layer, as the node's own block does. */
    val layerBlock: GraphicsLayerScope.() -> Unit
        get() = {
            scaleX = n; scaleY = o; alpha = p; translationX = q; translationY = r
            shadowElevation = s; rotationX = t; rotationY = u; rotationZ = v; cameraDistance = w
            transformOrigin = x; shape = y; clip = z; renderEffect = A
            ambientShadowColor = B; spotShadowColor = C; compositingStrategy = D
        }
}
