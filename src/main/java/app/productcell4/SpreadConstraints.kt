package app.productcell4

import D1.ConstraintDimension
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import D1.HorizontalAnchor
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

/**
 * Variant 0 links start, top and bottom to parent and the end to anchor. Any other value links top
 * and end to parent and the start to anchor, and leaves bottom free.
 */
class SpreadConstraints(
    private val anchor: HorizontalAnchor,
    private val variant: Int) : Function1<ConstraintScope, Unit> {

    override fun invoke(scope: ConstraintScope) {
        when (variant) {
            0 -> {
                with(scope) {
                    y4.c_2.z(start, parent.start)
                    io.sentry.internal.debugmeta.c_2.I(top, parent.top, 0f, 6)
                    io.sentry.internal.debugmeta.c_2.I(bottom, parent.bottom, 0f, 6)
                    end.linkTo(anchor, 0.dp, 0.dp)
                    width = ConstraintDimension("spread")
                }
            }

            else -> {
                with(scope) {
                    io.sentry.internal.debugmeta.c_2.I(top, parent.top, 0f, 6)
                    y4.c_2.z(end, parent.end)
                    start.linkTo(anchor, 0.dp, 0.dp)
                    width = ConstraintDimension("spread")
                }
            }
        }
    }
}
