package app.loyalty.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle spanning the full height and the given fraction of the width.
class FractionalRectShape(private val fraction: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The fraction is not clamped: 0.25 of a 400 px width ends at 100. Left stays at 0 in
        // right-to-left layout too.
        return Outline.Rectangle(Rect(left = 0f, top = 0f, right = size.width * fraction, bottom = size.height))
    }
}
