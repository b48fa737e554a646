package app.product

import com.dorravex.model.shared.product.ProductState

/**
 * A click of a product list's item ([kind] 4, the one loyalty.ui.ExpandingProductListContent
 * builds for each product image): hands the tapped [product] to [onProductClick]. The page's own
 * product ([state]) is taken as the list passes it and not read.
 */
class ConstrainedLambda(
    private val product: ProductState,
    private val state: ProductState?,
    private val onProductClick: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 4) (onProductClick as (ProductState) -> Any?)(product)
    }
}
