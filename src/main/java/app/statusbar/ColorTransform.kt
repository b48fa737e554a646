/*
 * Maps a color to the result of ThemeColors.blend applied to StatusBarSupport's scrim color and
 * the color's packed value.
 */
package app.statusbar

import androidx.compose.ui.graphics.Color
import graphics.ThemeColors

val ColorTransform: (Color) -> Color =
    { oldColor ->
        Color(ThemeColors.blend(StatusBarSupport.scrimColor, oldColor.value))
    }
