package app.ui10

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The track colours a toggle is drawn in, on and off.
 */
open class ToggleTheme(val checkedTrackColor: Color, val uncheckedTrackColor: Color)

/**
 * The toggle colours used where a screen sets none.
 */
object DefaultTheme : ToggleTheme(Color(0xFF000000), Color(0xFFE0E0E0))

/**
 * Draws a toggle in [colorTheme]'s colours with the given [composer]; pressing it calls
 * [onCheckedChange]. The toggle holds its own checked state: it starts off and each press turns it
 * over, so it shows on after a press.
 */
@Suppress("UNCHECKED_CAST")
fun renderToggle(
    onCheckedChange: () -> Unit,
    colorTheme: ToggleTheme,
    composer: Composer,
    totalChangedBits: Int
) {
    (toggle as androidx.compose.runtime.internal.ComposableLambda)(onCheckedChange, colorTheme, composer, 0)
}

private val toggle: @Composable (() -> Unit, ToggleTheme) -> Unit = { onCheckedChange, colorTheme ->
    var checked by remember { mutableStateOf(false) }
    Switch(
        checked = checked,
        onCheckedChange = { checked = it; onCheckedChange() },
        colors = SwitchDefaults.colors(
            checkedTrackColor = colorTheme.checkedTrackColor,
            uncheckedTrackColor = colorTheme.uncheckedTrackColor
        )
    )
}
