/*
 * Stands in for Material 3's Card as its compiled restart lambda calls it, with the composer by
 * hand (app/settings/ui/ScreenContentLambda kind 1): hands on to the real
 * androidx.compose.material3.Card. A parameter whose bit is set in [defaults] takes the Card's
 * default (CardDefaults.shape, cardColors(), cardElevation(), no border).
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Card(modifier, shape, colors, elevation, border, content) with the composer, changed flags and default mask. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Card(
    modifier: Modifier?,
    shape: Shape?,
    colors: CardColors?,
    elevation: CardElevation?,
    border: BorderStroke?,
    content: Function3<ColumnScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (cardOf as (Modifier, Shape?, CardColors?, CardElevation?, BorderStroke?, Function3<ColumnScope, Composer, Int, Unit>, Composer, Int) -> Unit)(
        if (given(0) && modifier != null) modifier else Modifier,
        if (given(1)) shape else null,
        if (given(2)) colors else null,
        if (given(3)) elevation else null,
        if (given(4)) border else null,
        content, composer, 0,
    )
}

private val cardOf: @Composable (Modifier, Shape?, CardColors?, CardElevation?, BorderStroke?, Function3<ColumnScope, Composer, Int, Unit>) -> Unit =
    { modifier, shape, colors, elevation, border, content ->
        Card(
            modifier = modifier,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            elevation = elevation ?: CardDefaults.cardElevation(),
            border = border,
        ) {
            content(this, currentComposer, 0)
        }
    }
