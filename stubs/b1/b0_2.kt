/**
 * Stands in for Compose UI's NodeCoordinator under its R8 name b1.b0, as its draw block's inner
 * step uses it: [O0] draws the coordinator's own draw modifiers on a canvas within the parent's
 * graphics layer. Compose keeps the coordinator internal and that step private, so nothing is
 * handed on.
 */
package b1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

abstract class b0_2 {
    /** drawContainedDrawModifiers(canvas, parentLayer) */
    abstract fun O0(canvas: Canvas, parentLayer: GraphicsLayer?)
}
