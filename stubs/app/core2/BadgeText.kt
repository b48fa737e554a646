/**
 * Stands in for Compose Material's Text under the name app.core2.BadgeText, called with the
 * composer by hand: hands on to androidx.compose.material.Text. A parameter whose bit is set in
 * [defaults] takes Text's default, as the compiled call asks; colors and text sizes come packed in
 * Longs, as the compiled call passes them.
 */
package app.core2

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun BadgeText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (materialText as (TextArgs, Composer, Int) -> Unit)(
        TextArgs(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle as FontStyle? else null,
            if (given(5)) fontWeight as FontWeight? else null,
            if (given(6)) fontFamily as FontFamily? else null,
            if (given(7)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration as TextDecoration? else null,
            if (given(9)) textAlign as TextAlign? else null,
            if (given(10)) unpackTextUnit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
            if (given(16)) style as TextStyle? else null,
        ),
        composer, 0,
    )
}

/** Text's arguments after the defaults are applied; a null style is the local text style. */
private class TextArgs(
    val text: String, val modifier: Modifier, val color: Color, val fontSize: TextUnit,
    val fontStyle: FontStyle?, val fontWeight: FontWeight?, val fontFamily: FontFamily?,
    val letterSpacing: TextUnit, val textDecoration: TextDecoration?, val textAlign: TextAlign?,
    val lineHeight: TextUnit, val overflow: TextOverflow, val softWrap: Boolean, val maxLines: Int,
    val minLines: Int, val onTextLayout: ((TextLayoutResult) -> Unit)?, val style: TextStyle?,
)

/** The TextOverflow whose value the compiled call passes; an unknown value clips. */
private fun overflowOf(value: Int): TextOverflow =
    when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

/** A TextUnit from its packed Long: the unit type in bits 32 to 39, the value's float bits below. */
private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private val materialText: @Composable (TextArgs) -> Unit = { a ->
    Text(
        text = a.text, modifier = a.modifier, color = a.color, fontSize = a.fontSize, fontStyle = a.fontStyle,
        fontWeight = a.fontWeight, fontFamily = a.fontFamily, letterSpacing = a.letterSpacing,
        textDecoration = a.textDecoration, textAlign = a.textAlign, lineHeight = a.lineHeight,
        overflow = a.overflow, softWrap = a.softWrap, maxLines = a.maxLines, minLines = a.minLines,
        onTextLayout = a.onTextLayout ?: {}, style = a.style ?: LocalTextStyle.current,
    )
}
