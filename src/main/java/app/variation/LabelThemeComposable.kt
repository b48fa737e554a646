/*
 * Turns a LabelTheme into Compose pieces: conditional adds one modifier step chosen by kind, and
 * item shows the theme's text through LabelText.
 */
package app.variation

import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import app.border.applyBorderOutline
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.theme.base.LabelTheme

// Conditional modifiers and lazy-list item content built from a LabelTheme, selected by kind.
class LabelThemeComposable(
    private val kind: Int,
    private val theme: LabelTheme
) {
    @Composable
    fun conditional(modifier: Modifier): Modifier {
        // Kind 0 applies the border, 1 the border outline, 2 passes the height in dp to e, and any
        // other kind passes the width to q; when that size value is missing, a bare Modifier is
        // returned in place of the incoming one.
        return when (kind) {
            0 -> modifier.applyBorder(theme.borderStyle)
            1 -> modifier.applyBorderOutline(theme.borderStyle)
            2 -> theme.size?.height?.let { modifier.e(it.toFloat().dp) }
                ?: Modifier
            else -> theme.size?.width?.let { modifier.q(it.toFloat().dp) }
                ?: Modifier
        }
    }

    @Composable
    fun item(scope: LazyItemScope) {
        LabelText(
            text = theme.text.orEmpty(),
            labelTheme = theme,
        )
    }
}
