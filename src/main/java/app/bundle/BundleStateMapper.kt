package app.bundle

import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.api.product.ProductBundleState

/**
 * The bundle the product page offers, from the backend's bundle metadata. Missing item fields
 * become empty strings; the limit falls back to the item count, then to 0.
 */
fun ProductBundleResponse.toBundleState(): ProductBundleState {
    val metadata = bundleProductsMetadata
    return ProductBundleState(
        productBundleItems = metadata?.bundleProducts.orEmpty().map {
            ProductBundleItemState(it.id.orEmpty(), it.name.orEmpty(), it.sku.orEmpty(), it.image)
        },
        maxItems = metadata?.bundleLimit?.max ?: metadata?.count ?: 0,
    )
}
