/**
 * Stands in for Compose foundation's shape constants under the mangled name
 * shape.BorderColorDefaults: the circle (RoundedCornerShapeKt.CircleShape) that the loyalty
 * points badge draws its border with.
 */
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object BorderColorDefaults {
    /** Compose's CircleShape. */
    val shape: Shape = CircleShape
}
