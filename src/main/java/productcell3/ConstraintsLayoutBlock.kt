package productcell3

import app.core5.SdkHelper
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import io.sentry.internal.debugmeta.c_2

internal class ConstraintsLayoutBlock : (ConstraintScope) -> Unit {

    /**
     * Only start, end and top are related to the parent. The bottom edge is left unconstrained, so
     * height comes from the content.
     */
    override fun invoke(constraintBlock: ConstraintScope) {
        val parent = constraintBlock.parent
        c_2.I(constraintBlock.start, parent.start)
        c_2.I(constraintBlock.end, parent.end)
        SdkHelper.link(constraintBlock.top, parent.top)
    }

    companion object {
        val instance = ConstraintsLayoutBlock()
    }
}
