package app.product

import com.dorravex.model.shared.product.ProductState

/**
 * Turns a product's state into the label text that a product screen shows beside it;
 * null when the product has no label, which the screen shows as empty text.
 */
fun interface ProductLabelFormatter {
    fun format(state: ProductState): String?
}
