/*
 * Maps a theme text style onto a Compose TextStyle. The alignment is mapped first. A missing theme
 * style stops there, keeping only alignment and letter spacing; otherwise colour, opacity, size,
 * weight and decoration come from the theme style.
 */
package app.ui7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.TextStyle

/**
 * The Compose text style of a theme's text style, aligned by [alignment], with [letterSpacing] in
 * sp; no theme style gives the default style with only the alignment and spacing.
 */
fun TextStyle?.toTextStyle(alignment: LabelAlignment?, letterSpacing: Int): androidx.compose.ui.text.TextStyle {
    // A missing alignment maps to TextAlign.Unspecified rather than to Start.
    val align = when (alignment) {
        LabelAlignment.Start -> TextAlign.Start
        LabelAlignment.End -> TextAlign.End
        LabelAlignment.Center -> TextAlign.Center
        null -> TextAlign.Unspecified
    }
    if (this == null) return androidx.compose.ui.text.TextStyle(textAlign = align, letterSpacing = letterSpacing.sp)
    // Black is handed in as the fallback colour. Its alpha is then multiplied by opacity, so
    // opacity 0.5 on an opaque colour gives alpha 0.5, and a null opacity keeps the colour's own
    // alpha.
    val color = Color(parseColorOrDefault(android.graphics.Color.BLACK, textColor))
    // Font style and decoration are matched in lower case, so "Bold" and "bold" agree; unknown
    // names give normal weight and no decoration.
    return androidx.compose.ui.text.TextStyle(
        color = color.copy(alpha = color.alpha * (opacity ?: 1f)),
        fontSize = fontSize.sp,
        fontWeight = when (fontStyle.lowercase()) {
            "bold" -> FontWeight.Bold
            "semibold", "semi-bold" -> FontWeight.SemiBold
            "medium" -> FontWeight.Medium
            "light" -> FontWeight.Light
            else -> FontWeight.Normal
        },
        letterSpacing = letterSpacing.sp,
        textDecoration = when (textDecoration?.lowercase()) {
            "strikethrough", "line-through" -> TextDecoration.LineThrough
            "underline" -> TextDecoration.Underline
            else -> null
        },
        textAlign = align,
    )
}
