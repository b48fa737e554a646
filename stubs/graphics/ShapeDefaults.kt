/**
 * Stands in for Compose UI graphics' RectangleShape under the mangled path
 * graphics.ShapeDefaults: [standard], the plain rectangle a product cell's details background is
 * drawn in. It is the real RectangleShape.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    /** RectangleShape */
    @JvmField val standard: Shape = RectangleShape
}
