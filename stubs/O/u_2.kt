/*
 * Stands in for Compose foundation's AnchoredDragScope under its R8 name O.u: the served interface
 * itself, with [a] its dragTo(newOffset, lastKnownVelocity).
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package O

import androidx.compose.foundation.gestures.AnchoredDragScope

typealias u_2 = AnchoredDragScope

/** dragTo(newOffset, lastKnownVelocity) */
fun AnchoredDragScope.a(newOffset: Float, lastKnownVelocity: Float) = dragTo(newOffset, lastKnownVelocity)
