package app.product.state

import com.dorravex.model.api.product.Product

/**
 * The product may be null, while both lists are always present and may be empty.
 */
data class OutfitPickerState(
    val product: Product?,
    val outfitProducts: List<Product>,
    val moreOutfits: List<Product>
)
