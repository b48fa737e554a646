/*
 * Holds the settings for a swipe-to-reveal element and builds the AnchoredDraggableState that the
 * anchor and offset lambdas read.
 */
package app.ui.swipe

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The draggable state is declared in the body, so it is left out of equals, hashCode and copy;
 * each instance, a copy included, starts a new state at initialValue.
 */
@OptIn(ExperimentalFoundationApi::class)
@Immutable
data class RevealState(
    val maxRevealDp: Dp,
    val directions: Set<SwipeDirection>,
    val density: Density,
    val initialValue: SwipeValue,
    val positionalThreshold: (totalDistance: Float) -> Float,
    val velocityThreshold: (() -> Float)?,
    val snapAnimationSpec: AnimationSpec<Float>,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    val confirmValueChange: (swipeValue: SwipeValue) -> Boolean,
) {
    /**
     * Passing this during initialization works because the constructor properties the anchor
     * lambda reads are already assigned at this point.
     */
    val anchoredDraggableState = AnchoredDraggableState(
        initialValue = initialValue,
        anchors = DraggableAnchors(RevealAnchorsLambda(this)),
        positionalThreshold = positionalThreshold,
        // Without a threshold of its own the state takes foundation's default of 125 dp a second.
        velocityThreshold = velocityThreshold ?: { with(density) { 125.dp.toPx() } },
        snapAnimationSpec = snapAnimationSpec,
        decayAnimationSpec = decayAnimationSpec,
        confirmValueChange = confirmValueChange
    )
}
