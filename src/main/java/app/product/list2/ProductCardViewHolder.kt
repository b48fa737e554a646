/*
 * Holds one product card as a list row and binds a row's product to it, passing null as second
 * argument.
 */
package app.product.list2

import android.widget.FrameLayout
import app.ui.style.ProductCardView

class ProductCardViewHolder(
    productCard: ProductCardView,
) : BaseProductViewHolder(productCard.view) {
    private val container: FrameLayout = productCard as FrameLayout

    fun bind(data: ProductRowItem) {
        (container as ProductCardView).bind(data.productRow.product, null)
    }
}
