/*
 * A one-argument function object used as a type-checking callback: kind picks the expected type,
 * String or ProductVariationState, and the argument is cast to that type and discarded. The four
 * companion instances cover kinds 0 to 3 and are shared, not created per use.
 */
package app.home

import com.dorravex.model.shared.product.ProductVariationState
import kotlin.jvm.internal.Lambda

class ItemCheck(arity: Int, private val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    // Callbacks that do nothing but reject a null argument of the expected type
    override fun invoke(it: Any?) {
        // A wrong type throws ClassCastException; kinds 2 and 3 behave exactly like 0 and 1, and
        // any kind above 2 checks ProductVariationState.
        when (kind) {
            0 -> it as String
            1 -> it as ProductVariationState
            2 -> it as String
            else -> it as ProductVariationState
        }
    }

    companion object {
        @JvmField
        val stringCheck = ItemCheck(1, 0)

        @JvmField
        val variationCheck = ItemCheck(1, 1)

        @JvmField
        val secondStringCheck = ItemCheck(1, 2)

        @JvmField
        val secondVariationCheck = ItemCheck(1, 3)
    }
}
