/*
 * Shared callback that accepts a product state and ignores it.
 */
package app.page

import com.dorravex.model.shared.product.ProductState

object ProductStateIgnorer : (ProductState) -> Unit {
    override fun invoke(productState: ProductState) = Unit
}
