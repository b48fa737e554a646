/*
 * Handles clicks in the quantity picker dialog: kind 0 closes it, and any other kind confirms the
 * picked value. A confirm goes to the fragment's onQuantitySelected callback when one is set.
 * Otherwise it updates the basket line through the fragment's basket repository. Either confirm
 * path then closes the picker.
 */
package app.navigation

import android.view.View
import com.dorravex.model.shared.product.ProductQuantityState

internal class QuantityPickerClickListener(
    private val owner: QuantityPickerFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> owner.dismiss()
            else -> {
                val cb = owner.onQuantitySelected
                if (cb != null) {
                    cb.invoke(owner.binding.picker.value)
                } else {
                    val productState = owner.product
                    // Only a Known basket quantity that has a variation id is updated. A null
                    // product, any other quantity state, or a null id closes the picker with no
                    // change.
                    when (val basketQuantity = productState?.basketQuantity) {
                        is ProductQuantityState.Known -> {
                            val variationId = basketQuantity.variationId
                            if (variationId != null) {
                                owner.basketRepository.updateQuantity(
                                    productId = productState.id,
                                    variationId = variationId,
                                    quantity = owner.binding.picker.value,
                                    notes = productState.note,
                                    subscriptionSellingPlanId =
                                        (productState.basketQuantity as? ProductQuantityState.Known)
                                            ?.sellingPlanId,
                                )
                            }
                        }
                        else -> {}
                    }
                }
                // This runs after both the callback path and the repository path, so the picker
                // always closes on confirm.
                owner.dismiss()
            }
        }
    }
}
