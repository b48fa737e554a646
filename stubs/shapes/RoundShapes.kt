/**
 * Stands in for Compose foundation's round shapes (androidx.compose.foundation.shape) under the
 * mangled path shapes.RoundShapes: [circle] is the real CircleShape.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object RoundShapes {
    /** CircleShape */
    @JvmField
    val circle: Shape = CircleShape
}
