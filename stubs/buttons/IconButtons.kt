/**
 * Stands in for Material 3's IconButton (IconButtonKt) under the name the hand-written
 * composables use, called with the composer by hand: [iconButton] hands on to
 * androidx.compose.material3.IconButton. Its seven parameters are those of IconButton's newer
 * form (onClick, modifier, enabled, colors, interactionSource, shape, content); the served
 * Material 3 (1.3) has no shape parameter, so [shape] is taken and not read. A parameter whose
 * bit is set in [defaults] takes IconButton's default.
 */
package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import x0.a_2

object IconButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, content: a_2,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val button: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2) && enabled != null) enabled else true,
                colors = if (given(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                interactionSource = if (given(4)) interactionSource else null,
            ) { content.invoke(currentComposer, 0) }
        }
        (button as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
