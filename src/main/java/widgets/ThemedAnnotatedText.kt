package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.modifier.applyPadding
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme

/**
 * Already styled text (spans built from label themes) drawn with [theme]'s text style and
 * padding; spans in [text] override the theme's style where they set it. [singleLine] keeps it to
 * one line.
 */
@Composable
fun ThemedAnnotatedText(
    modifier: Modifier = Modifier,
    theme: LabelTheme?,
    text: AnnotatedString,
    singleLine: Boolean = false,
) {
    if (theme?.isHidden == true) return
    Text(
        text = text,
        modifier = modifier.applyPadding(theme?.padding),
        style = UiHelpers.textStyle(theme, null, false),
        maxLines = if (singleLine) 1 else theme?.maxLine ?: Int.MAX_VALUE,
    )
}
