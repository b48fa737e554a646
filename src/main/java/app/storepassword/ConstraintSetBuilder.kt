/*
 * Supplies ready-made constraint lambdas for Compose ConstraintLayout. Each instance holds a type
 * code, and invoking it with a ConstrainScope links that scope's edges to the parent according to
 * the code. The companion instances are passed to Modifier.constrainAs, so one shared object
 * serves every composition.
 */
package app.storepassword

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetBuilder(private val type: Int) : (Any?) -> Unit {

    /**
     * Codes 1 to 3 pin all four edges to the parent, which centres the element. Code 4 leaves the
     * top free, so the element sits at the bottom. Code 0, code 5 and any other code add nothing.
     * Codes 1 to 4 cast their argument, so a value that is not a ConstrainScope throws
     * ClassCastException.
     */
    override fun invoke(constrained: Any?) {
        when (type) {
            0 -> Unit
            1 -> {
                (constrained as ConstrainScope).apply {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }

            2 -> {
                (constrained as ConstrainScope).apply {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }

            3 -> {
                (constrained as ConstrainScope).apply {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            }

            4 -> {
                (constrained as ConstrainScope).apply {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }

            5 -> Unit

            else -> Unit
        }
    }

    companion object {
        val EMPTY_KEYBOARD_ACTIONS = ConstraintSetBuilder(0)
        val IMAGE_CONSTRAINTS = ConstraintSetBuilder(1)
        val VIDEO_CONSTRAINTS = ConstraintSetBuilder(2)
        val FORM_CONSTRAINTS = ConstraintSetBuilder(3)
        val BOTTOM_CONSTRAINTS = ConstraintSetBuilder(4)
        val VOID_NO_OP = ConstraintSetBuilder(5)
        val VOID_RESULT_NO_OP = ConstraintSetBuilder(6)
    }
}
