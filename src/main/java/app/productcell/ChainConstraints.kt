/*
 * Builds constrainAs blocks that stack a child directly under another referenced child, starting
 * at a given vertical anchor, with no gap.
 */
package app.productcell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Only the top is linked, so the child sits flush under above.bottom and keeps its own content
 * height and width.
 */
internal fun belowAtStart(
    above: ConstrainedLayoutReference,
    startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    top.linkTo(above.bottom)
    start.linkTo(startAnchor, 0.dp, 0.dp)
}

/** Places below [above], stretching from [startAnchor] to the parent's end. */
internal fun belowFillingToParentEnd(
    above: ConstrainedLayoutReference,
    startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    top.linkTo(above.bottom)
    start.linkTo(startAnchor, 0.dp, 0.dp)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
}
