/**
 * Stands in for Compose text's SpanStyle constructor under its R8 name k1.A (colours travel as
 * packed longs): hands on to SpanStyle.
 */
package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun A_2(
    color: Long,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
): SpanStyle =
    SpanStyle(
        color = Color(color.toULong()),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
    )

/** SpanStyle.fontFamily */
val SpanStyle.f: FontFamily? get() = fontFamily

/** SpanStyle.fontWeight */
val SpanStyle.c: FontWeight? get() = fontWeight

/** SpanStyle.fontStyle */
val SpanStyle.d: FontStyle? get() = fontStyle

/** SpanStyle.fontSynthesis */
val SpanStyle.e: FontSynthesis? get() = fontSynthesis

/** FontStyle's value (0 normal, 1 italic). */
val FontStyle.a: Int get() = if (this == FontStyle.Italic) 1 else 0

/** FontSynthesis's value (0 none, 1 all, 2 weight, 3 style). */
val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 2
        FontSynthesis.Style -> 3
        else -> 1
    }
