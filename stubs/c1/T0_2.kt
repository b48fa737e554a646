/**
 * Stands in for Compose UI's ViewConfiguration under its R8 name c1.T0: the served interface, with
 * [g] its handwritingGestureLineMargin (the tolerance foundation's handwriting gestures allow
 * around a line) and [e] its maximumFlingVelocity.
 */
package c1

import androidx.compose.ui.platform.ViewConfiguration

typealias T0_2 = ViewConfiguration

/** ViewConfiguration.handwritingGestureLineMargin */
fun ViewConfiguration.g(): Float = handwritingGestureLineMargin

/** ViewConfiguration.maximumFlingVelocity */
fun ViewConfiguration.e(): Float = maximumFlingVelocity
