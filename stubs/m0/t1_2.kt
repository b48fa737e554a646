/**
 * Stands in for Compose Material 3's TextFieldDefaults under its R8 name m0.t1_2, called with the
 * composer by hand. The companion's [a] is the object's instance, whose [a] draws the filled text
 * field's container through the real TextFieldDefaults.Container (not in error: R8 dropped that
 * constant argument); [c] and [b] are its focused and unfocused indicator thicknesses.
 */
package m0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class t1_2 private constructor() {
    /** TextFieldDefaults.Container(enabled, isError = false, interactionSource, modifier, colors, shape, focused, unfocused) */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        enabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
        colors: TextFieldColors,
        shape: Shape,
        focusedIndicatorThickness: Dp,
        unfocusedIndicatorThickness: Dp,
        composer: Composer,
        changed: Int,
    ) {
        (container as (Boolean, InteractionSource, Modifier, TextFieldColors, Shape, Dp, Dp, Composer, Int) -> Unit)(
            enabled, interactionSource, modifier, colors, shape, focusedIndicatorThickness, unfocusedIndicatorThickness,
            composer, 0,
        )
    }

    companion object {
        /** TextFieldDefaults (the object's instance) */
        @JvmField
        val a: t1_2 = t1_2()

        /** TextFieldDefaults.UnfocusedIndicatorThickness */
        val b: Dp = TextFieldDefaults.UnfocusedIndicatorThickness

        /** TextFieldDefaults.FocusedIndicatorThickness */
        val c: Dp = TextFieldDefaults.FocusedIndicatorThickness

        private val container: @Composable (Boolean, InteractionSource, Modifier, TextFieldColors, Shape, Dp, Dp) -> Unit =
            { enabled, interactionSource, modifier, colors, shape, focused, unfocused ->
                TextFieldDefaults.Container(
                    enabled = enabled,
                    isError = false,
                    interactionSource = interactionSource,
                    modifier = modifier,
                    colors = colors,
                    shape = shape,
                    focusedIndicatorLineThickness = focused,
                    unfocusedIndicatorLineThickness = unfocused,
                )
            }
    }
}
