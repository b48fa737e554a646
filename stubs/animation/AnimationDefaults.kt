/*
 * Stands in for Compose Foundation's selection magnifier spring (MagnifierSpringSpec, private in
 * SelectionMagnifier.kt) as androidx.lifecycle.h0 kind 26 reads it; this object holds the same
 * spring itself: default damping and stiffness, settling within 0.01 px on each axis.
 */
package animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

object AnimationDefaults {
    @JvmField
    val spec: SpringSpec<Offset> = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
}
