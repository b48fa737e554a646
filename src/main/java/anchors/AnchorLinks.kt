package anchors

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Links of a constrained edge to an anchor with the default margins (none, and none when the
 * anchored view is gone), as the compiled constraint lambdas call them.
 */
object AnchorLinks {
    /** Links a start or end edge to [anchor] with the default margins. */
    fun applyDefaultConstraint(edge: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) =
        edge.linkTo(anchor)

    /** Links a top or bottom edge to [anchor] with the default margins. */
    fun applyDefaultConstraint(edge: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) =
        edge.linkTo(anchor)
}
