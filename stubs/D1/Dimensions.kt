/**
 * Stands in for ConstraintLayout for Compose's dimension descriptions under the R8 names in D1:
 * [ConstraintDimension] and [l] make the Dimension that a constrain block sets as width or height
 * from its ConstraintLayout name ("spread" is Dimension.fillToConstraints, "wrap"
 * Dimension.wrapContent, "preferWrap" Dimension.preferredWrapContent, "parent"
 * Dimension.matchParent). [ConstraintRef] is ConstrainedLayoutReference; [HorizontalAnchor] is the
 * anchor of a guideline or barrier that the start and end anchorables link to (the scope's
 * VerticalAnchor).
 */
package D1

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

typealias ConstraintRef = ConstrainedLayoutReference

typealias HorizontalAnchor = ConstraintLayoutBaseScope.VerticalAnchor

/** The Dimension that ConstraintLayout knows by [name]. */
fun ConstraintDimension(name: String): Dimension = when (name) {
    "spread" -> Dimension.fillToConstraints
    "wrap" -> Dimension.wrapContent
    "preferWrap" -> Dimension.preferredWrapContent
    "parent" -> Dimension.matchParent
    else -> throw IllegalArgumentException("Unknown dimension: $name")
}

/** The Dimension that ConstraintLayout knows by [name]. */
fun l(name: String): Dimension = ConstraintDimension(name)
