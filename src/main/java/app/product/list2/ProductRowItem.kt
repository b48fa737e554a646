/*
 * Wraps one ProductRow as a list item for the adapter.
 */
package app.product.list2

import app.basket.ProductRow

data class ProductRowItem(
    val productRow: ProductRow
) {
    override fun toString(): String = "ProductRow(productRow=$productRow)"
}
