package ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import app.util.parseColorOrDefault

/**
 * This modifier with a background in [shape] of the colour that [colorString] names; a colour
 * that is missing or does not parse draws no background.
 */
fun Modifier.withOptionalBackground(colorString: String?, shape: Shape): Modifier =
    background(Color(parseColorOrDefault(Color.Transparent.toArgb(), colorString)), shape)
