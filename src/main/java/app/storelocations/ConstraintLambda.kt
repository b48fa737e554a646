/*
 * Supplies reusable constraint blocks for a Compose ConstraintLayout. Each instance is a function
 * over ConstrainScope, and its integer mode picks which parent edges the element links to. The
 * three shared companion instances fill the parent, pin to its bottom or pin to its top, and can
 * be passed to constrainAs in place of an inline lambda.
 */
package app.storelocations

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(
    private val constraintMode: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Any mode other than 0 or 1 falls to the top-pinned branch, so ALIGN_TOP's value of 2 is
        // never matched on its own.
        when (constraintMode) {
            0 -> {
                // Linked to every edge of the parent
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            1 -> {
                // Pinned to the bottom of the parent
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            else -> {
                // Pinned to the top of the parent
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }

    companion object {
        @JvmField
        val ALIGN_CENTER = ConstraintLambda(0)

        @JvmField
        val ALIGN_BOTTOM = ConstraintLambda(1)

        @JvmField
        val ALIGN_TOP = ConstraintLambda(2)
    }
}
