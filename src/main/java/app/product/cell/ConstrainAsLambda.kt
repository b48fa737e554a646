/*
 * Constraint block that passes the element's top anchor and the parent's top to c_2.I, and its
 * bottom and the parent's bottom to AnchorLinks.applyDefaultConstraint.
 */
package app.product.cell

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import io.sentry.internal.debugmeta.c_2
import anchors.AnchorLinks

object ConstrainAsLambda: Function1<ConstraintScope, Unit> {
    override fun invoke(constrainAs: ConstraintScope) {
        val top = constrainAs.top
        val parent = constrainAs.parent
        c_2.I(top, parent.top, 0.0f, 6)
        AnchorLinks.applyDefaultConstraint(constrainAs.bottom, parent.bottom)
        return
    }
}
