package app.variation

import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

//Encapsulates click logic for available/unavailable variations.
class VariationClickHandler(
    private val variations: List<ProductVariationState>,
    private val index: Int,
    private val attributes: AndroidAttributesConfig,
    private val productState: ProductState?,
    private val selector: VSingleVariationSelector,
    private val onSelect: (ProductVariationState) -> Unit,
    private val onUnavailable: (ProductState) -> Unit
) : (ProductVariationState) -> Unit {

    override fun invoke(selected: ProductVariationState) {
        // Stock is judged on variations[index], while the passed variation is what gets selected.
        val item = variations[index]
        if (item.isInStock || attributes.allowSelectingOutOfStock) {
            onSelect(selected)
            return
        }

        // Reached only for an out-of-stock item with out-of-stock selection off; without a
        // productState there is nothing to report, so the click is ignored.
        val state = productState ?: return
        if (!state.isPreview) {
            onUnavailable(state)
            return
        }

        val options = selector.options

        // In preview, such an item is selectable only if the selector allows it.
        if (options?.canSelectInPreview == true) {
            onSelect(selected)
        } else {
            onUnavailable(state)
        }
    }
}
