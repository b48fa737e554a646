/*
 * Applies one of twenty-four fixed sets of anchor links to the ConstraintScope it is given, chosen
 * by switchIndex, relative to one reference element and the scope's parent. The instance keeps
 * only the reference and the index from its constructor, and invoke reads nothing else besides the
 * scope passed in. Each branch calls c_2.I and AnchorLinks.applyDefaultConstraint in a fixed
 * order, and four branches also assign contract.width from a named ConstraintDimension.
 */
package app.product.cell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import anchors.AnchorLinks
import D1.ConstraintDimension
import D1.ConstraintRef
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import io.sentry.internal.debugmeta.c_2

// Constraint blocks for the product cell layouts; switchIndex picks the block.
class ConstrainAsLambda2(val reference: ConstraintRef, val switchIndex: Int) : Lambda<Unit>(1), Function1<ConstraintScope, Unit> {

    /**
     * Each branch links this element's anchors either to reference or to contract.parent, which
     * several branches bind as parent. Vertical links mostly go to reference and horizontal ones
     * mostly to contract.parent.
     */
    override fun invoke(contract: ConstraintScope) {
        // Indexes 0 to 23 each have a branch and any other value, negatives included, falls to
        // else. Some indexes make identical calls (0 and 1, 13 and 14, 17 and 18), so editing one
        // of a pair leaves its twin unchanged.
        when (switchIndex) {
            0 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, contract.parent.start)
            }
            1 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, contract.parent.start)
            }
            // Ties both horizontal sides to the parent; 8 and 23 do the same and also link the
            // bottom to the parent's bottom.
            2 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                val parent = contract.parent
                AnchorLinks.applyDefaultConstraint(contract.start, parent.start)
                AnchorLinks.applyDefaultConstraint(contract.end, parent.end)
            }
            // Makes the same two calls as the else branch, in the opposite order.
            3 -> {
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
                c_2.I(contract.bottom, reference.top, 0.0f, 6)
            }
            4 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, contract.parent.start)
                c_2.I(contract.bottom, reference.top, 0.0f, 6)
            }
            // Same links as 0 and 1 plus a width built from "wrap", the only other branch using
            // that string being 20.
            5 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, contract.parent.start)
                contract.width = ConstraintDimension("wrap")
            }
            // Branches 6, 11 and 19 make the same links and differ only in width: "preferWrap"
            // here, "spread" in 19 and no assignment in 11.
            6 -> {
                c_2.I(contract.top, reference.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
                contract.width = ConstraintDimension("preferWrap")
            }
            7 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
            }
            // Places the top against reference.bottom and the bottom against the parent's bottom;
            // 23 repeats these calls but with 24.0f and 4 on the first.
            8 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                val parent = contract.parent
                c_2.I(contract.bottom, parent.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, parent.start)
                AnchorLinks.applyDefaultConstraint(contract.end, parent.end)
            }
            // Unlike the branches above, the horizontal link goes to reference.start, not to the
            // parent.
            9 -> {
                val top = contract.top
                c_2.I(top, reference.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, reference.start)
            }
            10 -> {
                val top2 = contract.top
                c_2.I(top2, reference.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, reference.start)
            }
            11 -> {
                c_2.I(contract.top, reference.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
            }
            12 -> {
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
            }
            13 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, contract.parent.start)
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
            }
            14 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, contract.parent.start)
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
            }
            // Every link in this branch targets the reference; none touches the parent.
            15 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, reference.start)
                AnchorLinks.applyDefaultConstraint(contract.end, reference.end)
                c_2.I(contract.bottom, reference.bottom, 0.0f, 6)
            }
            // Links the bottom to the parent's bottom and the top to reference.bottom.
            16 -> {
                val parent = contract.parent
                AnchorLinks.applyDefaultConstraint(contract.end, parent.end)
                c_2.I(contract.bottom, parent.bottom, 0.0f, 6)
                c_2.I(contract.top, reference.bottom, 0.0f, 6)
            }
            17 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, reference.start)
                c_2.I(contract.bottom, reference.bottom, 0.0f, 6)
            }
            18 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, reference.start)
                c_2.I(contract.bottom, reference.bottom, 0.0f, 6)
            }
            19 -> {
                c_2.I(contract.top, reference.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
                contract.width = ConstraintDimension("spread")
            }
            // Start goes to reference.end, while top and bottom both follow the reference's top
            // and bottom.
            20 -> {
                val top3 = contract.top
                c_2.I(top3, reference.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, reference.end)
                c_2.I(contract.bottom, reference.bottom, 0.0f, 6)
                contract.width = ConstraintDimension("wrap")
            }
            // Vertical links go to the parent here, while the horizontal one goes to
            // reference.end.
            21 -> {
                AnchorLinks.applyDefaultConstraint(contract.start, reference.end)
                val parent = contract.parent
                c_2.I(contract.top, parent.top, 0.0f, 6)
                c_2.I(contract.bottom, parent.bottom, 0.0f, 6)
            }
            // Top follows the parent's top and bottom follows reference.top.
            22 -> {
                val parent = contract.parent
                AnchorLinks.applyDefaultConstraint(contract.start, parent.start)
                c_2.I(contract.top, parent.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, parent.end)
                c_2.I(contract.bottom, reference.top, 0.0f, 6)
            }
            23 -> {
                // The only call in this class passing 24.0f and 4 instead of 0.0f and 6.
                c_2.I(contract.top, reference.bottom, 24.0f, 4)
                val parent = contract.parent
                c_2.I(contract.bottom, parent.bottom, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.start, parent.start)
                AnchorLinks.applyDefaultConstraint(contract.end, parent.end)
            }
            else -> {
                // Reached by any index outside 0 to 23.
                c_2.I(contract.bottom, reference.top, 0.0f, 6)
                AnchorLinks.applyDefaultConstraint(contract.end, contract.parent.end)
            }
        }
    }
}
