/*
 * Builds a border Modifier from an optional BorderStyle inside a composable call. The kind picks
 * one of three paths: a top-only border, four per-side modifiers chained in top, bottom, start,
 * end order, or one outline from width, color and corner radius. Each path calls U on the composer
 * with its own constant first and p(false) last, so a new path needs the same pairing.
 */
package app.ui.effects

import J0.U_2
import R6.f_2
import Z.i_2
import app.border.BorderModifiers
import app.sdk.util.SdkHelpers as ColorParser
import com.dorravex.model.theme.base.BorderStyle
import functions.ComposableFunction3 as ComposableLambda
import p0.p_2
import androidx.compose.ui.Modifier as Modifier2

/**
 * A conditional modifier lambda that applies a border described by [style].
 * [kind] selects whether only the top border, all four sides, or a shaped outline is drawn.
 */
class BorderModifierLambda(
    private val style: BorderStyle?, private val kind: Int,
) : ComposableLambda {

    override fun invoke(
        modifier: Any?, composer: Any?, changed: Any?,
    ): Any? {
        val receiver = modifier as Modifier2
        val composerImpl = composer as p_2
        return when (kind) {
            0 -> {
                composerImpl.U(-1869036129)
                // Only this path accepts a null style, and then it passes a BorderStyle whose top
                // is null.
                val result = BorderModifiers.applyBorder(receiver, BorderStyle(top = style?.top))
                composerImpl.p(false)
                result
            }
            1 -> {
                composerImpl.U(85545395)
                // Throws NullPointerException when style is null.
                val border = style!!
                val result = receiver.then(BorderModifiers.applyBorderInset(receiver, border.top))
                    .then(BorderModifiers.applyBorderOutline(receiver, border.bottom))
                    .then(BorderModifiers.drawBorderStart(receiver, border.start))
                    .then(BorderModifiers.drawBorderEnd(receiver, border.end))
                composerImpl.p(false)
                result
            }
            else -> {
                composerImpl.U(120369332)
                val border = style!!
                var result = receiver
                // A width of 0 returns receiver unchanged. Otherwise width is passed as a float,
                // and cornerRadius fills all four i_2.c arguments, so every corner gets the same
                // radius.
                if (border.width != 0) {
                    val cornerRadius = border.cornerRadius
                    result = f_2.t(
                        result,
                        border.width.toFloat(),
                        U_2.c(ColorParser.parseColorOrDefault(-16777216, border.color)),
                        i_2.c(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    )
                }
                composerImpl.p(false)
                result
            }
        }
    }
}
