/*
 * A single shared function object that accepts any ProductState and ignores it.
 */
package app.basket.ui

import com.dorravex.model.shared.product.ProductState

object NoOpStateHandler : (ProductState) -> Unit {
    override fun invoke(state: ProductState) {
    }
}
