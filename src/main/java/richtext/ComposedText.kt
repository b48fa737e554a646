package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui9.AppFontProvider
import com.dorravex.model.theme.base.LabelTheme
import styledtext.labelSpanStyle

/**
 * [template] with each "%@" filled in turn by the styled [values], value i under the text style of
 * labels[i] when there is one (its own spans kept inside); the template's own text stays
 * unstyled. Placeholders beyond [values] stay as written.
 */
fun buildComposedText(
    template: String,
    values: Array<AnnotatedString>,
    labels: List<LabelTheme?>,
    typefaceProvider: AppFontProvider,
): AnnotatedString = buildAnnotatedString {
    var cursor = 0
    values.forEachIndexed { i, value ->
        val index = template.indexOf("%@", cursor)
        if (index == -1) return@forEachIndexed
        append(template.substring(cursor, index))
        val label = labels.getOrNull(i)
        if (label != null) {
            withStyle(labelSpanStyle(label, typefaceProvider)) { append(value) }
        } else {
            append(value)
        }
        cursor = index + 2
    }
    append(template.substring(cursor))
}
