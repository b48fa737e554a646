package components

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifiers of the navigation bar's icons.
 */
object IconModifiers {
    /** The size of an icon whose theme gives none: 24 dp square. */
    @JvmField
    val defaultSize: Modifier.() -> Modifier = { size(24.dp) }
}
