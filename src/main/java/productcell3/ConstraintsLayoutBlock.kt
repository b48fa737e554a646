/*
 * Constraint lambda that passes the element's start, end and top anchors, each with the parent's
 * matching anchor, to c_2.I. The bottom anchor is left alone. One shared instance is reused.
 */
package productcell3

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import io.sentry.internal.debugmeta.c_2

internal class ConstraintsLayoutBlock : (ConstraintScope) -> Unit {

    override fun invoke(constraintBlock: ConstraintScope) {
        val parent = constraintBlock.parent
        c_2.I(constraintBlock.start, parent.start)
        c_2.I(constraintBlock.end, parent.end)
        c_2.I(constraintBlock.top, parent.top)
    }

    companion object {
        val instance = ConstraintsLayoutBlock()
    }
}
