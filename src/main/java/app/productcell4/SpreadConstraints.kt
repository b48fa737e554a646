package app.productcell4

import D1.ConstraintDimension
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import D1.HorizontalAnchor
import kotlin.jvm.functions.Function1

/**
 * Variant 0 links start, top and bottom to ref and the end to anchor. Any other value links top
 * and end to ref and the start to anchor, and leaves bottom free.
 */
class SpreadConstraints(
    private val anchor: HorizontalAnchor,
    private val variant: Int) : Function1<ConstraintScope, Unit> {

    override fun invoke(scope: ConstraintScope) {
        when (variant) {
            0 -> {
                with(scope) {
                    y4.c_2.z(start, ref.start)
                    io.sentry.internal.debugmeta.c_2.I(top, ref.top, 0f, 6)
                    io.sentry.internal.debugmeta.c_2.I(bottom, ref.bottom, 0f, 6)
                    end.y(anchor, 0f, 0f)
                    width = ConstraintDimension("spread")
                }
            }

            else -> {
                with(scope) {
                    io.sentry.internal.debugmeta.c_2.I(top, ref.top, 0f, 6)
                    y4.c_2.z(end, ref.end)
                    start.y(anchor, 0f, 0f)
                    width = ConstraintDimension("spread")
                }
            }
        }
    }
}
