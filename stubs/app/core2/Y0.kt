/**
 * Stands in for Compose Material's IconButton under its R8 name app.core2.Y0, called with the
 * composer by hand: [a] hands on to androidx.compose.material.IconButton, [b] to IconToggleButton. A parameter whose bit is
 * set in [defaults] (bit 1 the modifier, 2 enabled, 3 the interaction source) takes IconButton's default.
 */
package app.core2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object Y0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        onClick: Any, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The runtime's composable lambda is cast to its own type: a cast to a function type of seven
        // arguments checks the arity it reports first, which is two.
        (iconButton as androidx.compose.runtime.internal.ComposableLambda)(
            onClick,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) enabled else true,
            if (given(3)) interactionSource else null,
            content, composer, 0,
        )
    }

    private val iconButton: @Composable (() -> Unit, Modifier, Boolean, MutableInteractionSource?, Any) -> Unit =
        { onClick, modifier, enabled, interactionSource, content ->
            IconButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = interactionSource ?: MutableInteractionSource(),
            ) { slot(content) }
        }

    /** IconToggleButton(checked, onCheckedChange, modifier, enabled, interactionSource, content), every argument given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
    ) {
        // Eight arguments are more than the runtime's composable lambda takes: the call is
        // wrapped in one without arguments.
        val button: @Composable () -> Unit = {
            IconToggleButton(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                interactionSource = interactionSource ?: MutableInteractionSource(),
            ) { slot(content) }
        }
        (button as Any as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The button's content: an x0.a_2 or the runtime's own composable lambda. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any) {
        when (content) {
            is x0.a_2 -> content.invoke(currentComposer, 0)
            else -> (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
