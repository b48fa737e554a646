/**
 * Stands in for Material's Icon (androidx.compose.material.IconKt) under the mangled path
 * material.IconComposables, called with the composer by hand: [icon] hands on to
 * androidx.compose.material.Icon(painter, contentDescription, modifier, tint). A parameter whose
 * bit is set in [defaults] (2 modifier, 3 tint) takes Icon's default.
 */
package material

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                tint = if (given(3) && tint != null) tint else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
