/**
 * Stands in for Compose UI's Modifier.clip(shape) (androidx.compose.ui.draw) under the mangled
 * path shapes.ClipUtils, in the static form the hand-written composables call. Hands on to the
 * real modifier.
 */
package shapes

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipUtils {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
