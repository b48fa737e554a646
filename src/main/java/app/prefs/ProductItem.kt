package app.prefs

import com.dorravex.model.shared.product.ProductState

/**
 * The product a link was pressed on, for the links that act on it (buy now, add to basket,
 * share, variation selector, restock alert).
 */
data class ProductItem(val productState: ProductState)
