/*
 * Draws a half-ring progress gauge as a DrawScope function. It first draws the whole upper
 * semicircle in the background color, then draws an arc over it with the same start, bounds and
 * stroke in the progress color, whose sweep grows with progress.
 */
package app.loyalty.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import graphics.ThemeColors
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import kotlin.math.min

class ProgressRingDrawLambda(
    private val summary: VLoyaltyPointsSummary,
    private val topInset: Float,
    private val bottomInset: Float,
    private val progress: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val progressStyle = summary.progressStyle
        val backgroundColorStr = progressStyle?.backgroundColor?.color ?: "#123456"
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unrecognized one. A missing color uses the "#123456"
        // fallback.
        val backgroundColor = ThemeColors.fromArgb(android.graphics.Color.parseColor(backgroundColorStr))
        
        // The stroke is 20 px wide when the style gives no indicator width.
        val indicatorWidthPx = progressStyle?.indicatorWidth?.toFloat() ?: 20f
        val strokeWidth = Stroke(width = indicatorWidthPx)
        
        // The arc's bounding box starts at x 0 and two thirds of the summed insets down. For
        // example, insets 30 and 60 place it at y 60.
        val center = Offset(0f, (topInset + bottomInset) * 2f / 3f)
        
        // A start angle of 180° with a 180° sweep runs clockwise from the left edge over the top
        // to the right edge, inside bounds the size of the whole drawing area.
        drawScope.drawArc(
            color = backgroundColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = center,
            size = drawScope.size,
            alpha = 1.0f,
            style = strokeWidth,
        )
        
        val progressColorStr = progressStyle?.progressColor?.color ?: "#123456"
        val progressColor = ThemeColors.fromArgb(android.graphics.Color.parseColor(progressColorStr))
        // A progress of 0.5 sweeps 90°, and values above 1 are capped at 180° so the arc never
        // passes the end of the background semicircle.
        val sweepAngle = min(progress * 180f, 180f)
        
        drawScope.drawArc(
            color = progressColor,
            startAngle = 180f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = center,
            size = drawScope.size,
            alpha = 1.0f,
            style = Stroke(width = indicatorWidthPx),
        )
    }
}
