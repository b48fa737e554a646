/*
 * Holds one basket line (a product, its chosen variation id and quantity, plus wishlist,
 * selling-plan, note and bundle data) and resolves the matching variation config.
 */
package basket

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig

data class ProductBasketItem(
    val product: Product,
    val variationId: String,
    val quantity: Int,
    val isInWishlist: Boolean,
    val sellingPlanId: String?,
    val note: String?,
    val bundleProduct: List<*>?
) {
    val variationConfig: ProductVariationConfig
        get() {
            // Takes the first variation whose id equals variationId. If none match, a
            // default-constructed ProductVariationConfig is returned, so the getter never returns
            // null.
            return product.variations.firstOrNull { it.variationId == variationId } ?: ProductVariationConfig()
        }
}
