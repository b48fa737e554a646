/**
 * Stands in for Compose UI's DrawScope as the draw blocks call it: [b] its size (packed, width's float
 * bits high, height's low) and [F] drawLine (scope first, as R8 made it static; colour and points
 * packed longs, cap and the defaults mask as the hand-written call passes them: cap and the rest
 * stay at their defaults; [r] the same with its other filler argument; [E] drawImage with a colour
 * filter; [o0] its drawContext and [B] that context's canvas). Hands on to androidx.compose.ui.graphics.drawscope.
 */
package L0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.size, packed */
fun DrawScope.b(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** drawLine(color, start, end, strokeWidth) */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.F(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
    scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)
}

/** drawLine(color, start, end, strokeWidth), the rest at their defaults (mask 496); [unused] is R8's filler */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.r(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, unused: Float, mask: Int) {
    scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)
}

/** drawLine(brush, start, end, strokeWidth, alpha = alpha), the rest at their defaults (mask 432) */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.r(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
    scope.drawLine(brush, offset(start), offset(end), strokeWidth, alpha = alpha)
}

private fun offset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/** drawImage(image, colorFilter = colorFilter), the rest at their defaults */
fun DrawScope.Companion.E(scope: DrawScope, image: androidx.compose.ui.graphics.ImageBitmap, colorFilter: androidx.compose.ui.graphics.ColorFilter?) {
    scope.drawImage(image, colorFilter = colorFilter)
}

/** DrawScope.drawContext */
fun DrawScope.o0(): androidx.compose.ui.graphics.drawscope.DrawContext = drawContext

/** DrawContext.canvas */
fun androidx.compose.ui.graphics.drawscope.DrawContext.B(): androidx.compose.ui.graphics.Canvas = canvas
