package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/**
 * A read-only text drawn from [theme] through [UiHelpers.StyledTextField]. With [allCaps] false
 * the text is drawn as given even where the theme capitalises it; true leaves casing to the
 * theme. A [maxLines] of 0 keeps the theme's own line count.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    value: String,
    theme: LabelTheme?,
    allCaps: Boolean = true,
    maxLines: Int = 0,
) {
    val shownTheme = if (allCaps || theme == null) theme else theme.copy(textStyle = theme.textStyle.copy(capitalise = false, textCase = null))
    UiHelpers.StyledTextField(modifier = modifier, maxLines = maxLines, text = value, labelTheme = shownTheme)
}
