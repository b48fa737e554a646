/*
 * Turns a kind number into one of thirteen shared single-argument callbacks, and the private
 * constructor means only the companion instances exist. Branches 0 to 11 only cast the argument,
 * so a wrong type fails when the callback is called. Every other kind goes to the layout branch.
 */
package app.loyalty

import D1.ConstraintDimension
import D1.ConstraintRef
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import io.sentry.internal.debugmeta.c_2

/**
 * Holds only the kind, and invoke returns Unit in every branch.
 */
class CallbackLambda private constructor(private val kind: Int) : (Any?) -> Unit {

    // Shared instances: kinds 0 to 11 ignore their argument, kind 12
    // constrains a layout item to its parent with a "wrap" dimension.
    companion object {
        val instance0 = CallbackLambda(0)
        val instance1 = CallbackLambda(1)
        val instance2 = CallbackLambda(2)
        val instance3 = CallbackLambda(3)
        val instance4 = CallbackLambda(4)
        val instance5 = CallbackLambda(5)
        val instance6 = CallbackLambda(6)
        val instance7 = CallbackLambda(7)
        val instance8 = CallbackLambda(8)
        val instance9 = CallbackLambda(9)
        val instance10 = CallbackLambda(10)
        val instance11 = CallbackLambda(11)
        val instance12 = CallbackLambda(12)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as String
            1 -> p1 as String
            2 -> p1 as String
            3 -> p1 as String
            // Kind 4 is the only kind that accepts null; the other casts throw when given null.
            4 -> p1 as String?
            5 -> p1 as String
            6 -> p1 as ProductVariationState
            7 -> p1 as String
            8 -> p1 as ProductState
            9 -> p1 as ProductState
            10 -> p1 as ProductState
            11 -> p1 as String
            else -> {
                // The argument must be a constraint scope. The item's start is paired with the
                // parent's start, then its top with the parent's top, and its width is set last.
                val scope = p1 as ConstraintScope
                val anchorable = scope.start
                val parent: ConstraintRef = scope.parent
                c_2.I(anchorable, parent.start, 0.0f, 6)
                val anchor: ConstraintLayoutBaseScope.HorizontalAnchor = parent.top
                c_2.I(scope.top, anchor)
                scope.width = ConstraintDimension("wrap")
            }
        }
    }
}
