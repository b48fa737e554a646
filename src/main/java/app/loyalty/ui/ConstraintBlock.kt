/*
 * Builds the constraints for one ConstraintLayout child: when invoked with that child's scope, it
 * pairs the child's start, end and top anchors with anchors of ref or other. It hands each pair to
 * AnchorLinks.applyDefaultConstraint or c_2.I, and kind decides the pairing.
 */
package app.loyalty.ui

import anchors.AnchorLinks
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintRef
import io.sentry.internal.debugmeta.c_2

class ConstraintBlock(val ref: ConstraintRef, val other: ConstraintRef, val kind: Int) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        when (kind) {
            0 -> {
                AnchorLinks.applyDefaultConstraint(scope.start, ref.start)
                AnchorLinks.applyDefaultConstraint(scope.end, ref.end)
                c_2.I(scope.top, other.top, 0.0f, 6)
            }
            1 -> {
                c_2.I(scope.top, ref.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(scope.start, other.start)
                AnchorLinks.applyDefaultConstraint(scope.end, other.end)
            }
            else -> {
                // Unlike kinds 0 and 1, this branch mixes the two refs: start comes from ref, end
                // from other, and top is paired with ref's bottom rather than a top.
                AnchorLinks.applyDefaultConstraint(scope.start, ref.start)
                c_2.I(scope.top, ref.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(scope.end, other.end)
            }
        }
    }
}
