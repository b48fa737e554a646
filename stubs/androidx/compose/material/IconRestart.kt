/*
 * Stands in for Material's Icon (painter and image-vector forms) as the restart lambdas call it, with the composer
 * by hand (app/home/ContentLambda, app/navbar/NavigationBarSearchContent): hands on to the real
 * androidx.compose.material.Icon. A parameter whose bit is set in [defaults] takes Icon's default
 * (Modifier; the tint of the current content colour and alpha).
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint) with the composer, changed flags and default mask. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (iconOf as (Painter, String?, Modifier, Color?, Composer, Int) -> Unit)(
        painter,
        contentDescription,
        if (given(2) && modifier != null) modifier else Modifier,
        if (given(3)) tint else null,
        composer, 0,
    )
}

private val iconOf: @Composable (Painter, String?, Modifier, Color?) -> Unit = { painter, description, modifier, tint ->
    Icon(painter, description, modifier, tint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
}

/** Icon(imageVector, contentDescription, modifier, tint) with the composer, changed flags and default mask. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (vectorIconOf as (androidx.compose.ui.graphics.vector.ImageVector, String?, Modifier, Color?, Composer, Int) -> Unit)(
        imageVector,
        contentDescription,
        if (given(2) && modifier != null) modifier else Modifier,
        if (given(3)) tint else null,
        composer, 0,
    )
}

private val vectorIconOf: @Composable (androidx.compose.ui.graphics.vector.ImageVector, String?, Modifier, Color?) -> Unit =
    { imageVector, description, modifier, tint ->
        Icon(imageVector, description, modifier, tint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
    }
