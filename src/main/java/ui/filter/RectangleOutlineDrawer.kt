package ui.filter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

// Draws horizontal lines along the top and bottom edges of the given size.
object RectangleOutlineDrawer : Function3<Path, Size, LayoutDirection, Unit> {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        path.moveTo(0f, 0f)
        path.lineTo(size.width, 0f)
        // Moving rather than drawing leaves the sides open. layoutDirection is unused, so RTL
        // draws the same.
        path.moveTo(0f, size.height)
        path.lineTo(size.width, size.height)
    }
}
