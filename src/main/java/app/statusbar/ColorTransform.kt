package app.statusbar

import graphics.Color
import graphics.ThemeColors

/**
 * Blends StatusBarSupport.scrimColor with the input color through ThemeColors.blend.
 */
val ColorTransform: (Color) -> Color =
    { oldColor ->
        Color(ThemeColors.blend(StatusBarSupport.scrimColor, oldColor.value))
    }
