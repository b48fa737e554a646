/**
 * Stands in for Compose Material's Icon(painter, contentDescription, modifier, tint) under the
 * name app.core2.Divider that its callers import, called with the composer by hand: hands on to
 * androidx.compose.material.Icon. A parameter whose bit is set in [defaults] (bit 2 the modifier,
 * 3 the tint) takes Icon's default; the tint is a packed Color value.
 */
package app.core2

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Divider(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (icon as (Painter, String?, Modifier, Long?, Composer, Int) -> Unit)(
        painter,
        contentDescription,
        if (given(2) && modifier != null) modifier else Modifier,
        if (given(3)) tint else null,
        composer, 0,
    )
}

private val icon: @Composable (Painter, String?, Modifier, Long?) -> Unit =
    { painter, contentDescription, modifier, tint ->
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = if (tint != null) Color(tint.toULong()) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
        )
    }
