/*
 * Builds constrainAs blocks that pin a child to the parent's end and hang it above or below a
 * horizontal anchor, leaving its start edge unconstrained.
 */
package app.productcell

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal fun aboveAtParentEnd(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor
): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    bottom.linkTo(anchor)
}

internal fun belowAtParentEnd(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor
): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(anchor)
}
