/**
 * Hands on to Compose UI's ViewConfiguration under R8 names of its members: [g] its
 * handwritingGestureLineMargin (the tolerance foundation's handwriting gestures allow around a
 * line) and [e] its maximumFlingVelocity.
 */
package c1

import androidx.compose.ui.platform.ViewConfiguration

/** ViewConfiguration.handwritingGestureLineMargin */
fun ViewConfiguration.g(): Float = handwritingGestureLineMargin

/** ViewConfiguration.maximumFlingVelocity */
fun ViewConfiguration.e(): Float = maximumFlingVelocity
