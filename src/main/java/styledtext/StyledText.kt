package styledtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui9.AppFontProvider
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.LabelTheme

/**
 * [template] with each "%@" filled in turn by [values], each value in [label]'s colour, size and
 * font (uppercased when the label capitalises); the template's own text stays unstyled, so it
 * takes the style of the text it is drawn in. Placeholders beyond [values] stay as written.
 */
fun buildStyledText(
    template: String,
    values: Array<String>,
    label: LabelTheme,
    typefaceProvider: AppFontProvider,
): AnnotatedString = buildAnnotatedString {
    var cursor = 0
    for (value in values) {
        val index = template.indexOf("%@", cursor)
        if (index == -1) break
        append(template.substring(cursor, index))
        withStyle(labelSpanStyle(label, typefaceProvider)) {
            append(if (label.textStyle.capitalise) value.uppercase() else value)
        }
        cursor = index + 2
    }
    append(template.substring(cursor))
}

/** The span of [label]'s text style: its colour (black when it names none), size and font. */
fun labelSpanStyle(label: LabelTheme, typefaceProvider: AppFontProvider): SpanStyle =
    SpanStyle(
        color = Color(parseColorOrDefault(-16777216, label.textStyle.textColor)),
        fontSize = label.textStyle.fontSize.sp,
        fontFamily = typefaceProvider.getFontFamily(label.textStyle.fontStyle),
    )
