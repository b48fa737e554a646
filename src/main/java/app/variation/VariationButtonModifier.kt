package app.variation

import androidx.compose.foundation.layout.r
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.withOptionalBackground
import graphics.ThemeColors
import com.dorravex.model.vlayout.VSingleVariationSelector

class VariationButtonModifier(
    private val kind: Int,
    private val selector: VSingleVariationSelector
) {
    fun apply(modifier: Modifier): Modifier {
        // Kinds 0 and 1 fill the configured background in the theme default shape. Any other kind
        // requires minButtonWidth, and a null value throws.
        return when (kind) {
            0, 1 -> modifier.withOptionalBackground(
                colorString = selector.backgroundColor?.color,
                shape = ThemeColors.backgroundDefault
            )

            else -> modifier.r(selector.minButtonWidth?.dp!!)
        }
    }
}
