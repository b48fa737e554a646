/**
 * Stands in for Compose graphics' AndroidCanvas helpers under their R8 name J0.d_2: [a] is
 * Canvas.nativeCanvas, the android.graphics.Canvas a Compose canvas draws on.
 */
package J0

import androidx.compose.ui.graphics.nativeCanvas

object d_2 {
    /** Canvas.nativeCanvas */
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
