/* Stands in for Compose UI graphics' Color constants under the mangled path graphics.GraphicColors (home.ScreenContentLambda's basket icon): [iconTint] is Color.Unspecified, so the icon keeps its own colours. */
package graphics

import androidx.compose.ui.graphics.Color

object GraphicColors {
    val iconTint: Color = Color.Unspecified
}
