package app.theming

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.border.BorderModifiers
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.BorderStyle

/** The background of the colour that [color] names, or transparent when it names none, in [shape]. */
fun Modifier.backgroundWithShape(color: String?, shape: Shape): Modifier =
    background(Color(parseColorOrDefault(0, color)), shape)

/**
 * The background of [color] (none when it is null), rounded by [borderStyle]'s corner radius,
 * inside the border that [borderStyle] draws.
 */
fun Modifier.backgroundWithBorder(color: String?, borderStyle: BorderStyle?): Modifier {
    val withBackground = if (color == null) this else
        backgroundWithShape(color, RoundedCornerShape((borderStyle?.cornerRadius ?: 0).dp))
    return BorderModifiers.applyBorder(withBackground, borderStyle)
}
