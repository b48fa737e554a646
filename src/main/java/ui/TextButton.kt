package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.UiHelpers.ThemedLabel
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme

/**
 * A button drawn as a themed label (the markets screen's save action): [text] in [theme]'s style,
 * aligned by [textAlign] where given, running [onClick] when tapped.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
    onClick: () -> Unit,
    textAlign: TextAlign? = null,
) {
    val alignment = when (textAlign) {
        TextAlign.Center -> LabelAlignment.Center
        TextAlign.End, TextAlign.Right -> LabelAlignment.End
        TextAlign.Start, TextAlign.Left -> LabelAlignment.Start
        else -> null
    }
    ThemedLabel(
        modifier = modifier,
        text = text,
        labelTheme = if (alignment != null) (theme ?: LabelTheme()).copy(textAlignment = alignment) else theme,
        onClick = onClick,
    )
}
