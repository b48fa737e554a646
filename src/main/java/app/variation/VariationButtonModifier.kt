package app.variation

import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.withOptionalBackground
import graphics.ThemeColors
import com.dorravex.model.vlayout.VSingleVariationSelector

class VariationButtonModifier(
    private val kind: Int,
    private val selector: VSingleVariationSelector
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        // Kinds 0 and 1 fill the configured background or the theme default. Any other kind
        // requires minButtonWidth, and a null value throws.
        return when (kind) {
            0, 1 -> modifier.withOptionalBackground(
                colorConfig = selector.backgroundColor?.color,
                default = ThemeColors.backgroundDefault
            )

            else -> modifier.r(selector.minButtonWidth?.dp!!)
        }
    }
}
