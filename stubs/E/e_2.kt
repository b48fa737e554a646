/**
 * Stands in for Compose Material's Surface under its R8 name E.e_2, called with the composer by
 * hand: [k] hands on to androidx.compose.material.Surface. The border is the M.w_2 stroke (width
 * in dp, colour as Color's packed long); the content is an x0.a_2. A parameter whose bit is set in
 * [defaults] (bit 0 the modifier, 1 the shape, 2 the colour, 3 the content colour, 4 the border,
 * 5 the elevation) takes Surface's default. [l] hands on to Material's clickable Card in the same
 * way (colours as packed longs, a null modifier, shape or interaction source taking Card's
 * default).
 */
package E

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: M.w_2?, elevation: Float,
        content: x0.a_2, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        (surface as (Modifier, Shape, Color?, Color?, BorderStroke?, Float, x0.a_2, Composer, Int) -> Unit)(
            if (given(0) && modifier != null) modifier else Modifier,
            if (given(1) && shape != null) shape else RectangleShape,
            if (given(2)) Color(color.toULong()) else null,
            if (given(3)) Color(contentColor.toULong()) else null,
            if (given(4) && border != null) BorderStroke(border.a.dp, Color(border.b.toULong())) else null,
            if (given(5)) elevation else 0f,
            content, composer, 0,
        )
    }

    /**
     * Card(onClick, modifier, enabled, shape, backgroundColor, contentColor, border, elevation,
     * interactionSource, content), with the composer passed by hand.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @OptIn(ExperimentalMaterialApi::class)
    fun l(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, backgroundColor: Long,
        contentColor: Long, border: M.w_2?, elevation: Float, interactionSource: MutableInteractionSource?,
        content: x0.a_2, composer: Composer, changed: Int, defaults: Int,
    ) {
        val card: @Composable () -> Unit = {
            Card(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = shape ?: MaterialTheme.shapes.medium,
                backgroundColor = Color(backgroundColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                border = if (border != null) BorderStroke(border.a.dp, Color(border.b.toULong())) else null,
                elevation = elevation.dp,
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            ) { content.invoke(currentComposer, 0) }
        }
        (card as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val surface: @Composable (Modifier, Shape, Color?, Color?, BorderStroke?, Float, x0.a_2) -> Unit =
        { modifier, shape, background, foreground, border, elevation, content ->
            val color = background ?: MaterialTheme.colors.surface
            Surface(
                modifier = modifier,
                shape = shape,
                color = color,
                contentColor = foreground ?: contentColorFor(color),
                border = border,
                elevation = elevation.dp,
            ) { content.invoke(currentComposer, 0) }
        }
}
