/*
 * Renders a LabelTheme as two lines crossing corner to corner, and places it in a ConstraintLayout
 * by bias. draw reads the current DrawScope size, so the cross spans whatever area it gets.
 * constrain links all four edges to the parent, which leaves the two biases alone to decide
 * placement.
 */
package app.variation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.ConstrainScope
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.LabelTheme

// Draws the crossed border lines of a LabelTheme and places it inside a constraint layout.
class LabelThemeDrawer(
    private val kind: Int,
    private val theme: LabelTheme
) {
    fun draw(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        val topLeft = Offset(0f, 0f)
        val bottomRight = Offset(width, height)
        val start = Offset(width, 0f)
        val end = Offset(0f, height)
        // Both lines share the parsed border color, with -1 as the default, and a fixed stroke of
        // 2 pixels.
        val lineColor = Color(parseColorOrDefault(default = -1, colorConfig = theme.borderStyle.color))

        with(drawScope) {
            drawLine(
                color = lineColor,
                start = start,
                end = end,
                strokeWidth = 2.0f
            )
            drawLine(
                color = lineColor,
                start = topLeft,
                end = bottomRight,
                strokeWidth = 2.0f
            )
        }
    }

    fun constrain(scope: ConstrainScope) {
        val parent = scope.parent

        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Bias spans the free space from 0 to 1, and a missing position gives 1, the bottom or
            // end edge; for example, yMultiplier 0.5 centers the label vertically.
            verticalBias = theme.position?.yMultiplier?.toFloat() ?: 1f

            start.linkTo(parent.start)
            end.linkTo(parent.end)
            horizontalBias = theme.position?.xMultiplier?.toFloat() ?: 1f
        }
    }

}
