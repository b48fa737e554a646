/** Stands in for the platform's scroll friction as Compose's fling reads it (ViewConfiguration). */
package fling

import android.view.ViewConfiguration

object FlingFriction {
    @JvmField
    val platformFriction: Float = ViewConfiguration.getScrollFriction()
}
