/**
 * Stands in for Compose text's Font under its R8 name p1.G, as Java code types its font arrays:
 * holds the real [font] (androidx.compose.ui.text.font.Font) that dj.G_2.d made.
 */
package p1

import androidx.compose.ui.text.font.Font

class G_2(@JvmField val font: Font)
