/*
 * Provides four constraint blocks for Compose ConstraintLayout children. Each block is a
 * ConstrainScope callback whose branch is picked by the integer variant fixed at construction. The
 * companion object builds one shared instance for each value from 0 to 3. Every branch pairs edges
 * of the scope with the same-named edges of parent, through the two helper calls, before any
 * dimension is set.
 */
package app.productcell4

import D1.ConstraintDimension
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import kotlin.jvm.functions.Function1

class ConstraintSetLambda(private val variant: Int) : Function1<ConstraintScope, Unit> {
    companion object {
        val spreadBottom = ConstraintSetLambda(0)

        val wrapStart = ConstraintSetLambda(1)

        val chainTop = ConstraintSetLambda(2)

        val chainStart = ConstraintSetLambda(3)
    }

    /**
     * Only variants 0 and 1 set a dimension. Variants 2 and 3 both span top to bottom and differ
     * only in whether start or end goes to parent.
     */
    override fun invoke(scope: ConstraintScope) {
        // Any variant outside 0 to 2 takes the else branch, so chainStart with 3 behaves like
        // every other out-of-range value.
        when (variant) {
            0 -> {
                with(scope) {
                    io.sentry.internal.debugmeta.c_2.I(bottom, parent.bottom, 0f, 6)
                    y4.c_2.z(end, parent.end)
                    width = ConstraintDimension("spread")
                }
            }

            1 -> {
                with(scope) {
                    io.sentry.internal.debugmeta.c_2.I(top, parent.top, 0f, 6)
                    y4.c_2.z(end, parent.end)
                    width = ConstraintDimension("wrap")
                    // Of the four branches, only this one sets height.
                    height = ConstraintDimension("wrap")
                }
            }

            2 -> {
                with(scope) {
                    y4.c_2.z(start, parent.start)
                    io.sentry.internal.debugmeta.c_2.I(top, parent.top, 0f, 6)
                    io.sentry.internal.debugmeta.c_2.I(bottom, parent.bottom, 0f, 6)
                }
            }

            else -> {
                with(scope) {
                    y4.c_2.z(end, parent.end)
                    io.sentry.internal.debugmeta.c_2.I(top, parent.top, 0f, 6)
                    io.sentry.internal.debugmeta.c_2.I(bottom, parent.bottom, 0f, 6)
                }
            }
        }
    }
}
