/*
 * Immutable snapshot of the restock screen: the loaded product, the variation list, the selected
 * variation and an error event, each nullable so the starting state can be empty.
 */
package app.restock

import app.event.NavigationEvent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

data class RestockViewState(
    val productState: ProductState?,
    val restockVariations: List<ProductVariationState>?,
    val selectedVariation: ProductVariationState?,
    val error: NavigationEvent?,
) {
    override fun toString(): String =
        "ViewState(productState=$productState, restockVariations=$restockVariations, " +
            "selectedVariation=$selectedVariation, error=$error)"
}
