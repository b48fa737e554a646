/**
 * Stands in for Compose Material's Icon drawing a painter under the name app.core2.Divider, called
 * with the composer by hand: hands on to androidx.compose.material.Icon. A parameter whose bit is
 * set in [defaults] (bit 2 the modifier, 3 the tint) takes Icon's default; the tint comes packed in
 * a Long, as the compiled call passes it.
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

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun Divider(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (materialIcon as androidx.compose.runtime.internal.ComposableLambda)(
        painter,
        contentDescription,
        if (given(2) && modifier != null) modifier else Modifier,
        if (given(3)) Color(tint.toULong()) else null,
        composer, 0,
    )
}

private val materialIcon: @Composable (Painter, String?, Modifier, Color?) -> Unit =
    { painter, contentDescription, modifier, tint ->
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
        )
    }
