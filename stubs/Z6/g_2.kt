/**
 * Stands in for accompanist-placeholder's PlaceholderHighlight under its R8 name Z6.g (the library
 * is not served): the highlight drawn over a placeholder, [a] as brush(progress, size) with the
 * size first, [c] as progressForMaxAlpha.
 */
package Z6

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

interface g_2 {
    /** The brush to draw the highlight with at [progress] over an area of [size]. */
    fun a(size: Size, progress: Float): Brush

    /** The progress at which the highlight is fully opaque. */
    val c: Float
}
