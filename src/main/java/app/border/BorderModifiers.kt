/*
 * Turns an optional BorderStyle into modifier additions: a full rounded border, a top or bottom
 * strip shaped by BorderPathLambda, or a start or end line drawn behind content by
 * BorderDrawLambda. A null style or zero width returns the incoming modifier untouched, so calls
 * can be chained freely. Colors come from parseColorOrDefault with a fixed fallback value.
 */
package app.border

import C0.q_2
import J0.U_2
import Z.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.ui.effects.BorderModifierLambda as BorderStyleModifier
import app.compose.conditionalModifier
import com.dorravex.model.theme.base.BorderStyle

object BorderModifiers {

    /**
     * Only a non-null style that is not BorderStyle.empty and whose hasWidth() is true adds
     * anything; otherwise the receiver comes back as is.
     */
    @JvmStatic
    fun applyBorder(receiver: q_2, style: BorderStyle?): q_2 {
        var modifier = receiver
        if (style != null) {
            if (style != BorderStyle.empty) {
                if (style.hasWidth()) {
                    // With useRoot() the border is built directly, with cornerRadius repeated for
                    // all four corners (radius 8 gives 8, 8, 8, 8), and a zero width skips it.
                    if (style.useRoot()) {
                        if (style.width == 0) return receiver
                        val width = style.width.toFloat()
                        val color = U_2.c(app.util.parseColorOrDefault(-16777216, style.color))
                        val radius = style.cornerRadius.toFloat()
                        return R6.f_2.t(receiver, width, color, Z.i_2.c(radius, radius, radius, radius))
                    }
                    // Otherwise the choice goes to conditionalModifier, which gets the useRoot()
                    // result and the BorderStyleModifier variants 1 and 2.
                    modifier = modifier.conditionalModifier(
                        style.useRoot(),
                        BorderStyleModifier(style, 1) as @Composable Modifier.() -> Modifier,
                        BorderStyleModifier(style, 2) as @Composable Modifier.() -> Modifier,
                    )
                }
            }
        }
        return modifier
    }

    /** Border drawn along the bottom edge. */
    @JvmStatic
    fun applyBorderOutline(receiver: q_2, style: BorderStyle?): q_2 {
        if (style != null) {
            val width = style.width.toFloat()
            val color = U_2.c(app.util.parseColorOrDefault(-16777216, style.color))
            if (width == 0.0f) return receiver
            // Kind 0 is BorderPathLambda's bottom strip, reaching up from the bottom by width;
            // applyBorderInset uses kind 1 for the top strip.
            return R6.f_2.t(receiver, width, color, e_2(BorderPathLambda(width, 0)))
        }
        return receiver
    }

    @JvmStatic
    fun drawBorderStart(receiver: q_2, style: BorderStyle?): q_2 {
        if (style != null) {
            val width = style.width
            val borderColor = U_2.c(app.util.parseColorOrDefault(-16777216, style.color))
            if (width == 0) return receiver
            // BorderDrawLambda scales the integer width by density, so width 2 at density 3 draws
            // a 6 pixel line at x = 0.
            return receiver.drawBehind(BorderDrawLambda(width, borderColor, 0))
        }
        return receiver
    }

    @JvmStatic
    fun drawBorderEnd(receiver: q_2, style: BorderStyle?): q_2 {
        if (style != null) {
            val width = style.width
            val borderColor = U_2.c(app.util.parseColorOrDefault(-16777216, style.color))
            if (width == 0) return receiver
            return receiver.drawBehind(BorderDrawLambda(width, borderColor, 1))
        }
        return receiver
    }

    /** Border drawn along the top edge. */
    @JvmStatic
    fun applyBorderInset(receiver: q_2, style: BorderStyle?): q_2 {
        if (style != null) {
            val width = style.width.toFloat()
            val color = U_2.c(app.util.parseColorOrDefault(-16777216, style.color))
            if (width == 0.0f) return receiver
            return R6.f_2.t(receiver, width, color, e_2(BorderPathLambda(width, 1)))
        }
        return receiver
    }
}

/** BorderModifiers.applyBorder for modifier chains. */
fun q_2.applyBorder(style: BorderStyle?): q_2 = BorderModifiers.applyBorder(this, style)

/** BorderModifiers.applyBorderOutline for modifier chains. */
fun q_2.applyBorderOutline(style: BorderStyle?): q_2 = BorderModifiers.applyBorderOutline(this, style)
