package app.border

import I0.f_2
import L0.F
import L0.b
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/**
 * Draw-behind lambda that draws a vertical border line, [width] scaled by the
 * density, in [color].
 *
 *   kind 0 = start edge (x = 0), any other kind = end edge (x = size width).
 */
class BorderDrawLambda(
    val width: Int,
    val color: Long,
    val kind: Int,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> {
                // Width is multiplied by density, so it is not in pixels: width 2 at density 3
                // gives a stroke of 6.
                val strokeWidth = scope.density * width
                val start = W5.i_2.g(0.0f, 0.0f)
                val end = W5.i_2.g(0.0f, f_2.b(scope.b()))
                DrawScope.F(scope, color, start, end, strokeWidth, 0, 496)
            }
            else -> {
                val strokeWidth = scope.density * width
                // The end edge runs from top to bottom at x = d(size), the far side from kind 0.
                val start = W5.i_2.g(f_2.d(scope.b()), 0.0f)
                val end = W5.i_2.g(f_2.d(scope.b()), f_2.b(scope.b()))
                DrawScope.F(scope, color, start, end, strokeWidth, 0, 496)
            }
        }
    }
}
