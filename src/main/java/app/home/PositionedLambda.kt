package app.home

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * Keeps where a node was placed ([kind] 19: ComposeLambda2 variant 8's measured spacer): [state]
 * takes the node's offset from the top of its parent, in pixels, at each placement.
 */
class PositionedLambda(private val state: p0.Y_2<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        state.value = (coordinates as LayoutCoordinates).positionInParent().y.toInt()
    }
}
