/**
 * Stands in for the bounds lambda of foundation's scrollIntoView under the name the hand-written
 * runSuspendingAction uses (rects.RectSupplier): the rectangle to bring into view, or the node's
 * whole bounds when none is given. [site] only tells apart the places that make it.
 */
package rects

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class RectSupplier(
    private val site: Int,
    private val rect: Rect?,
    private val coordinates: LayoutCoordinates,
) : () -> Rect? {
    override fun invoke(): Rect? = rect ?: coordinates.size.toSize().toRect()
}
