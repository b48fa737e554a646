/**
 * Stands in for Compose UI graphics' top-level helpers under the mangled path
 * graphics.GraphicsUtils: a Color from an ARGB int, its ARGB int, the rectangle shape and a blend
 * mode's PorterDuff mode (the blend mode given by its int value, as the compiled code passes it).
 * Each hands on to the real ui-graphics function (toPorterDuffMode is internal to ui-graphics for
 * Kotlin code, hence the suppression).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

object GraphicsUtils {
    /** RectangleShape */
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** Color(argb) */
    @JvmStatic
    fun color(argb: Int): Color = Color(argb)

    /** Color.toArgb() */
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    /** BlendMode.toPorterDuffMode(), the blend mode given by its value (0 Clear ... 28 Luminosity). */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = BLEND_MODES[blendMode].toPorterDuffMode()

    /** BlendMode's constants in the order of their values. */
    private val BLEND_MODES = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
        BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
        BlendMode.Color, BlendMode.Luminosity,
    )
}
