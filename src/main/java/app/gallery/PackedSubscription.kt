/*
 * Pairs a Subscription2 with its product state, which may be null.
 */
package app.gallery

import app.network.Subscription2
import com.dorravex.model.shared.product.ProductState

data class PackedSubscription(
    val subscription: Subscription2,
    val product: ProductState?
)
