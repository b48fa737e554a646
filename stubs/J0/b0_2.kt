/**
 * Stands in for Compose UI's SimpleGraphicsLayerModifier (androidx.compose.ui.graphics; private to
 * its file, so not reachable by name) under its R8 name J0.b0_2: the node of Modifier.graphicsLayer
 * whose layer block copies its values into the layer. [node] is the real node; each R8 member reads
 * the value of its public getter by reflection: n..w the floats (scale x/y, alpha, translation
 * x/y, shadow elevation, rotation x/y/z, camera distance), x the transform origin, y the shape, z
 * clip, A the render effect, B/C the ambient/spot shadow colours, D the compositing strategy.
 */
package J0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

class b0_2(@JvmField val node: Modifier.Node) {
    /** The value of the node's getter [name]. */
    private fun read(name: String): Any? =
        node.javaClass.getMethod(name).apply { isAccessible = true }.invoke(node)

    val n: Float get() = read("getScaleX") as Float
    val o: Float get() = read("getScaleY") as Float
    val p: Float get() = read("getAlpha") as Float
    val q: Float get() = read("getTranslationX") as Float
    val r: Float get() = read("getTranslationY") as Float
    val s: Float get() = read("getShadowElevation") as Float
    val t: Float get() = read("getRotationX") as Float
    val u: Float get() = read("getRotationY") as Float
    val v: Float get() = read("getRotationZ") as Float
    val w: Float get() = read("getCameraDistance") as Float

    /** The transform origin, from its packed pivot fractions (x in the high 32 bits). */
    val x: TransformOrigin
        get() {
            val packed = read("getTransformOrigin-SzJe1aQ") as Long
            return TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }

    val y: Shape get() = read("getShape") as Shape
    val z: Boolean get() = read("getClip") as Boolean
    val A: RenderEffect? get() = read("getRenderEffect") as RenderEffect?
    val B: Color get() = Color((read("getAmbientShadowColor-0d7_KjU") as Long).toULong())
    val C: Color get() = Color((read("getSpotShadowColor-0d7_KjU") as Long).toULong())

    /** The compositing strategy, from its int value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
    val D: CompositingStrategy
        get() = when (read("getCompositingStrategy--NrFUSI") as Int) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }

    /** The node's layer block: copies the values above into the layer, as the node's own block does. */
    val layerBlock: GraphicsLayerScope.() -> Unit
        get() = {
            scaleX = n; scaleY = o; alpha = p; translationX = q; translationY = r
            shadowElevation = s; rotationX = t; rotationY = u; rotationZ = v; cameraDistance = w
            transformOrigin = x; shape = y; clip = z; renderEffect = A
            ambientShadowColor = B; spotShadowColor = C; compositingStrategy = D
        }
}
