/**
 * Stands in for Material 3's Text (androidx.compose.material3.TextKt) under its R8 name f0.b3:
 * [b] is Text, both as the hand-written composables call it (seventeen arguments, colours and text
 * units packed in Longs, then the composer, changed flags and a defaults mask whose set bits leave
 * a parameter to Text's default) and as a composable called by name (text, style); [a] is
 * ProvideTextStyle(value, content). Hands on to Material 3.
 */
package f0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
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
import k1.textUnitOfPacked

object b3_2 {
    /** Text(text, modifier, color, fontSize, ..., style) with the compiled call's defaults mask. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        (text3 as androidx.compose.runtime.internal.ComposableLambda)(
            TextArgs(
                text,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) textUnitOfPacked(fontSize) else TextUnit.Unspecified,
                if (given(4)) fontStyle as FontStyle? else null,
                if (given(5)) fontWeight as FontWeight? else null,
                if (given(6)) fontFamily as FontFamily? else null,
                if (given(7)) textUnitOfPacked(letterSpacing) else TextUnit.Unspecified,
                if (given(8)) textDecoration as TextDecoration? else null,
                if (given(9)) textAlign as TextAlign? else null,
                if (given(10)) textUnitOfPacked(lineHeight) else TextUnit.Unspecified,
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

    /** Text(text, style = style), called by name from composable code. */
    @Composable
    fun b(text: String, style: TextStyle = LocalTextStyle.current) {
        Text(text, style = style)
    }

    /** ProvideTextStyle(value, content); content is a composable lambda. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(value: TextStyle, content: Any, composer: Composer, changed: Int) {
        (provide as androidx.compose.runtime.internal.ComposableLambda)(
            value, content as @Composable () -> Unit, composer, 0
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

    private val text3: @Composable (TextArgs) -> Unit = { a ->
        Text(
            text = a.text, modifier = a.modifier, color = a.color, fontSize = a.fontSize, fontStyle = a.fontStyle,
            fontWeight = a.fontWeight, fontFamily = a.fontFamily, letterSpacing = a.letterSpacing,
            textDecoration = a.textDecoration, textAlign = a.textAlign, lineHeight = a.lineHeight,
            overflow = a.overflow, softWrap = a.softWrap, maxLines = a.maxLines, minLines = a.minLines,
            onTextLayout = a.onTextLayout, style = a.style ?: LocalTextStyle.current,
        )
    }

    private val provide: @Composable (TextStyle, @Composable () -> Unit) -> Unit =
        { value, content -> ProvideTextStyle(value, content) }
}
