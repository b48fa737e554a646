/**
 * Stands in for Compose UI graphics' Color constants and Color.copy(alpha = ...) under the mangled
 * path graphics.ColorValues: the black that a bottom sheet's scrim starts from (material's
 * default onSurface), the unspecified colour that a bar without a theme keeps (it draws no
 * background of its own) and a colour with another alpha. Each hands on to the real Color.
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** Color.Black */
    val baseColor: Color = Color.Black

    /** Color.Unspecified */
    val defaultColor: Color = Color.Unspecified

    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
