/**
 * Stands in for Compose UI graphics' Color constants under the mangled path graphics.ColorDefaults,
 * as the product cells use them: the white behind a cell's details ([background], Color.White, as
 * the cells beside them draw it, packed as a long as the R8-named background modifier takes it) and
 * the dark grey of the divider under a cell ([dividerColor], Color.DarkGray). Each is the real
 * Color.
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorDefaults {
    /** Color.White, packed (Color.value) */
    val background: Long = Color.White.value.toLong()

    /** Color.DarkGray */
    val dividerColor: Color = Color.DarkGray
}
