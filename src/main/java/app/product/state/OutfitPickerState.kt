/*
 * Holds the outfit picker's optional product plus its outfit and additional outfit lists.
 */
package app.product.state

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

data class OutfitPickerState(
    val product: Product?,
    val outfitProducts: List<ProductState>,
    val moreOutfits: List<ProductState>
)
