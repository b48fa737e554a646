/**
 * Stands in for Compose UI's draw modifiers under the R8 name androidx.compose.ui.draw.a: [d] is
 * Modifier.paint as foundation's Image calls it (sizeToIntrinsics left at its default, bit 1 of
 * mask), handing on to the real paint modifier; [c] is Modifier.drawBehind.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /** paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic
    fun d(
        modifier: Modifier,
        painter: Painter,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        mask: Int,
    ): Modifier =
        modifier.paint(
            painter,
            sizeToIntrinsics = true,
            alignment = alignment ?: Alignment.Center,
            contentScale = contentScale ?: ContentScale.Inside,
            alpha = alpha,
            colorFilter = colorFilter,
        )

    /** drawBehind(onDraw) */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit): Modifier =
        modifier.drawBehind(onDraw)
}
