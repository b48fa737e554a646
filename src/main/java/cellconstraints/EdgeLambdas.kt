package cellconstraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block of the cart cell hung off one barrier of its image: [kind] 2 puts the quantity
 * picker at the parent's end on the image's bottom barrier, 3 puts the badges row at the parent's
 * end from the image's top barrier.
 */
class EdgeLambda(private val anchor: Any?, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            2 -> scope.bottom.linkTo(anchor as HorizontalAnchor)
            else -> scope.top.linkTo(anchor as HorizontalAnchor)
        }
        scope.end.linkTo(scope.parent.end)
    }
}

/**
 * Constraint block of the cart cell's note ([kind] 2): under the header, from the image's end
 * barrier to the parent's end.
 */
class EdgeLinkLambda(private val ref: Any?, private val anchor: Any?, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo((ref as ConstrainedLayoutReference).bottom)
        scope.start.linkTo(anchor as VerticalAnchor)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}

/**
 * Constraint block of the cart cell's details ([kind] 4): on the image's bottom barrier, from its
 * end barrier.
 */
class EdgePairLambda(private val bottom: Any?, private val start: Any?, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(bottom as HorizontalAnchor)
        scope.start.linkTo(start as VerticalAnchor)
    }
}
