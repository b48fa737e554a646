/**
 * Stands in for Compose UI's GraphicsLayerScope as the merged blocks use it: the served
 * interface itself (the merged graphics-layer blocks get the real scope), with the R8 names of the setters
 * those blocks call, as extensions: [a] alpha, [p] rotationX, [s] scaleX, [t] scaleY, [x] transformOrigin (given
 * packed, as J0.g0_2's [a]) and [y] translationX.
 */
package J0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** alpha = [alpha] */
fun GraphicsLayerScope.a(alpha: Float) {
    this.alpha = alpha
}

/** rotationX = [rotation] */
fun GraphicsLayerScope.p(rotation: Float) {
    rotationX = rotation
}

/** scaleX = [scale] */
fun GraphicsLayerScope.s(scale: Float) {
    scaleX = scale
}

/** scaleY = [scale] */
fun GraphicsLayerScope.t(scale: Float) {
    scaleY = scale
}

/** transformOrigin = the origin whose pivot fractions [packed] holds (x in the high 32 bits) */
fun GraphicsLayerScope.x(packed: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** translationX = [translation] */
fun GraphicsLayerScope.y(translation: Float) {
    translationX = translation
}
