/*
 * Basket row value that wraps exactly one ProductState.
 */
package app.basket

import com.dorravex.model.shared.product.ProductState

data class ProductRow(
    val product: ProductState
)
