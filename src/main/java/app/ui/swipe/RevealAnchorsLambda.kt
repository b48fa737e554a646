/*
 * Three function objects read a RevealState: one builds its drag anchors, one turns the drag
 * offset into a horizontal pixel offset, and one reports a disabled direction.
 */
package app.ui.swipe

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class RevealAnchorsLambda(
    private val state: RevealState,
) : (DraggableAnchorsConfig<SwipeValue>) -> Unit {
    /**
     * With 80 dp at density 2, StartToEnd adds an anchor at 160f and EndToStart one at -160f; with
     * no directions only Default at 0 exists.
     */
    override fun invoke(anchors: DraggableAnchorsConfig<SwipeValue>) {
        with(anchors) {
            SwipeValue.Default at 0f
            if (SwipeDirection.StartToEnd in state.directions) {
                SwipeValue.FullyRevealedEnd at with(state.density) { state.maxRevealDp.toPx() }
            }
            if (SwipeDirection.EndToStart in state.directions) {
                SwipeValue.FullyRevealedStart at -with(state.density) { state.maxRevealDp.toPx() }
            }
        }
    }
}

internal class RevealOffsetLambda(
    private val state: RevealState,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // requireOffset throws until the anchored state has an offset; the value is rounded to
        // whole pixels and y stays 0.
        return IntOffset(state.anchoredDraggableState.requireOffset().roundToInt(), 0)
    }
}

// Returns true when the swipe direction checked by the variant is not enabled on the state.
internal class RevealDirectionDisabledLambda(
    private val state: RevealState,
    private val variant: Int,
) : (Float) -> Boolean {
    /**
     * The float is ignored; variant 0 tests EndToStart and every other variant tests StartToEnd.
     */
    override fun invoke(value: Float): Boolean {
        return when (variant) {
            0 -> SwipeDirection.EndToStart !in state.directions
            else -> SwipeDirection.StartToEnd !in state.directions
        }
    }
}
