/*
 * Constraint block that links all four edges of an element to its parent's matching edges, which
 * centres it on both axes.
 */
package app.productcell3

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintPriceLabel : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
