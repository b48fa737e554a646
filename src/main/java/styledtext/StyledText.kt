package styledtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import app.ui9.AppFontProvider
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.LabelTheme
import richtext.buildComposedText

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
): AnnotatedString = buildComposedText(
    template,
    Array(values.size) { i -> AnnotatedString(if (label.textStyle.capitalise) values[i].uppercase() else values[i]) },
    List(values.size) { label },
    typefaceProvider,
)

/** The span of [label]'s text style: its colour (black when it names none), size and font. */
fun labelSpanStyle(label: LabelTheme, typefaceProvider: AppFontProvider): SpanStyle =
    SpanStyle(
        color = Color(parseColorOrDefault(-16777216, label.textStyle.textColor)),
        fontSize = label.textStyle.fontSize.sp,
        fontFamily = typefaceProvider.getFontFamily(label.textStyle.fontStyle),
    )
