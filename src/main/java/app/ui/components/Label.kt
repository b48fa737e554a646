package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.base.LabelTheme

/**
 * A text drawn from [theme] (its text style, padding, background and border), as
 * [StyledTextField] draws it; with [onClick] it is clickable. A [maxLines] of 0 leaves the
 * theme's own line count in force.
 */
@Composable
fun Label(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
    maxLines: Int = 0,
    onClick: (() -> Any?)? = null,
) {
    StyledTextField(
        modifier = modifier,
        maxLines = maxLines,
        text = text,
        labelTheme = theme,
        onClick = onClick?.let { click -> { click(); Unit } },
    )
}

/**
 * A [Label] that leaves the theme's padding to the caller's [modifier]: the text in the theme's
 * style only, as tab titles are drawn inside their own padded cells.
 */
@Composable
fun PlainLabel(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
) {
    StyledTextField(
        modifier = modifier,
        text = text,
        labelTheme = theme,
        applyPadding = false,
    )
}
