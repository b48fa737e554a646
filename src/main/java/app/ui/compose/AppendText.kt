package app.ui.compose

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.LabelTheme

/**
 * One line of a product cell's text column, drawn from [theme] through
 * [UiHelpers.StyledTextField]. [emphasized] draws it in the bold face of the theme's style (the
 * cell's lowest price); [onClick], when given, makes the line a button. A [maxLines] of 0 keeps
 * the theme's own line count.
 */
@Composable
fun appendTextWithTree(
    text: String,
    theme: LabelTheme?,
    maxLines: Int = 0,
    onClick: (() -> Unit)? = null,
    emphasized: Boolean,
) {
    val shownTheme = if (emphasized && theme != null) theme.copy(textStyle = theme.textStyle.copy(fontStyle = "bold")) else theme
    UiHelpers.StyledTextField(text = text, labelTheme = shownTheme, maxLines = maxLines, onClick = onClick)
}
