package app.border

import I0.f_2
import J0.j_2
import Z0.J_2
import Z0.M_2
import Z0.T
import Z0.a_4
import Z0.b
import app.core2.N1_2
import kotlin.jvm.internal.Lambda
import x1.a_2

/**
 * Shape and layout lambdas for one border edge of [width]; [kind] selects the body.
 *
 *   kind 0 = bottom edge path (path, size, layout direction),
 *   kind 1 = top edge path (path, size, layout direction),
 *   any other kind = layout (scope, measurable, constraints) that measures with the
 *   constraints offset by twice the rounded [width] and reports the height less that amount.
 */
class BorderPathLambda(
    val width: Float,
    val kind: Int,
) : Lambda<Any>(3), Function3<Any, Any, Any, Any> {
    override fun invoke(first: Any, second: Any, third: Any): Any {
        return when (kind) {
            0 -> {
                val size = (second as f_2).a
                val path = first as j_2
                // Closed strip spanning the full d(size), from y = b(size) - width down to
                // b(size); with b = 100 and width 4 it covers y 96 to 100.
                path.g(0.0f, f_2.b(size))
                path.f(f_2.d(size), f_2.b(size))
                path.f(f_2.d(size), f_2.b(size) - width)
                path.f(0.0f, f_2.b(size) - width)
                path.a.close()
                Unit
            }
            1 -> {
                val size = (second as f_2).a
                val path = first as j_2
                // Same strip anchored at y = 0 instead, so it covers y 0 to width.
                path.g(0.0f, 0.0f)
                path.f(f_2.d(size), 0.0f)
                path.f(f_2.d(size), width)
                path.f(0.0f, width)
                path.a.close()
                Unit
            }
            else -> {
                val scope = first as M_2
                val measurable = second as J_2
                val constraints = (third as a_2).a
                val inset = scope.O(width)
                // The inset is removed on both sides: an inset of 3 gives 6.
                val verticalInset = inset * 2
                val placeable = measurable.T(R6.f_2.a0(0, verticalInset, constraints))
                // The reported height excludes both insets, so a placeable height of 50 with inset
                // 3 gives 44.
                val height = placeable.b - verticalInset
                M_2.g0(scope, placeable.a_4, height, N1_2(placeable, inset, 0))
            }
        }
    }
}
