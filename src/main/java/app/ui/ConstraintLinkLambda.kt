/*
 * Builds constraint blocks for a ConstraintLayout child, chosen by mode. Mode 0 links the child's
 * top to the parent's top, and any other mode links its bottom to the parent's bottom. Both modes
 * then pass the start and end edges, each paired with the parent's, to c_2.I with the same
 * arguments.
 */
package app.ui

import anchors.AnchorLinks as SdkHelper
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import io.sentry.internal.debugmeta.c_2

class ConstraintLinkLambda(private val mode: Int) : Function1<ConstraintScope, Unit> {
    companion object {
        val linkToStart = ConstraintLinkLambda(0)
        val linkToBottom = ConstraintLinkLambda(1)
    }

    override fun invoke(scope: ConstraintScope) {
        when (mode) {
            0 -> {
                SdkHelper.applyDefaultConstraint(scope.top, scope.parent.top)
                c_2.I(scope.start, scope.parent.start, 0.0f, 6)
                c_2.I(scope.end, scope.parent.end, 0.0f, 6)
            }
            else -> {
                SdkHelper.applyDefaultConstraint(scope.bottom, scope.parent.bottom)
                c_2.I(scope.start, scope.parent.start, 0.0f, 6)
                c_2.I(scope.end, scope.parent.end, 0.0f, 6)
            }
        }
    }
}
