/*
 * Stands in for Compose graphics' DrawScope.drawOutline with its defaults mask (R8's compiled
 * default-argument form) under the mangled path drawing.DrawHelpers, as app.ui.callbacks.
 * ActionLambda's last kind calls it; no live path reaches it (no caller builds that kind).
 */
package drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawHelpers {
    /**
     * drawOutline(outline, brush, alpha, style, colorFilter, blendMode): bits 4 and 16 of [mask]
     * take the default alpha and colour filter; nothing is drawn without a brush.
     */
    @JvmStatic
    fun drawShape(scope: DrawScope, outline: Outline, brush: Brush?, alpha: Float, colorFilter: ColorFilter?, mask: Int) {
        if (brush == null) return
        scope.drawOutline(
            outline,
            brush,
            alpha = if (mask and 4 != 0) 1f else alpha,
            colorFilter = if (mask and 16 != 0) null else colorFilter,
        )
    }
}
