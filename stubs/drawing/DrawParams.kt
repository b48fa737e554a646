/*
 * Stands in for Compose graphics' CanvasDrawScope.DrawParams under the name the drag shadow
 * builder uses. The builder swapped a CanvasDrawScope's params by hand around the content's draw
 * (R8 inlined CanvasDrawScope.draw, whose size accessors Java cannot call); [draw] hands on to that
 * public entry, which sets and puts back the same density, direction, canvas and size.
 */
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object DrawParams {
    /**
     * Draws [block] on [canvas] through a new CanvasDrawScope of the given density, direction and
     * [size] (a packed Size), between a save and a restore.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Size(packedValue) is internal
    @JvmStatic
    fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        canvas: android.graphics.Canvas,
        size: Long,
        block: (DrawScope) -> Unit,
    ) {
        CanvasDrawScope().draw(density, layoutDirection, Canvas(canvas), Size(size), block)
    }
}
