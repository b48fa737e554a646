package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/**
 * Colour helpers of the themed screens, on Compose's Color: packed colour values (the status
 * bar's scrim and blend), ARGB ints from the theme's colour strings, and the plain rectangle that
 * a themed background fills when the theme names no shape.
 */
object ThemeColors {

    /** The rectangle a themed background fills by default. */
    @JvmField val background: Shape = RectangleShape
    @JvmField val backgroundDefault: Shape = RectangleShape
    @JvmField val defaultBackground: Shape = RectangleShape
    @JvmField val DEFAULT: Shape = RectangleShape
    @JvmField val FALLBACK: Shape = RectangleShape

    /** The packed value of a colour from its components in [colorSpace]. */
    @JvmStatic
    fun rgba(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): ULong =
        Color(red, green, blue, alpha, colorSpace).value

    /** [foreground] drawn over [background], both packed values. */
    @JvmStatic
    fun blend(foreground: ULong, background: ULong): ULong = Color(foreground).compositeOver(Color(background)).value

    /** The ARGB int of a packed colour value. */
    @JvmStatic
    fun toArgb(value: ULong): Int = Color(value).toArgb()

    /** toArgb of a packed value held in a Long. */
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()

    /** The colour of an ARGB int (as parsed from a theme's colour string). */
    @JvmStatic
    fun fromArgb(argb: Int): Color = Color(argb)

    @JvmStatic
    fun toColor(argb: Int): Color = Color(argb)
}
