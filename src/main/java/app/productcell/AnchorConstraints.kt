/*
 * Builds blocks for constrainAs that hang a child above or below a horizontal anchor and pin one
 * side to a vertical anchor. Only one vertical edge is linked, so the child is not centered.
 */
package app.productcell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * The two 0.dp arguments are the margin and the margin used when the target is gone, so the start
 * edge sits flush on the anchor.
 */
internal fun aboveAtStart(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    bottom.linkTo(anchor)
    start.linkTo(startAnchor, 0.dp, 0.dp)
}

internal fun belowAnchorAtStart(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    top.linkTo(anchor)
    start.linkTo(startAnchor, 0.dp, 0.dp)
}

internal fun aboveAtEnd(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    bottom.linkTo(anchor)
    end.linkTo(endAnchor, 0.dp, 0.dp)
}
