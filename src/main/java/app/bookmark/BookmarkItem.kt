package app.bookmark

import com.dorravex.model.api.product.Product

/**
 * One wishlist entry with its product loaded: the product and the variation saved with it (null
 * when the whole product was saved).
 */
data class BookmarkItem(
    val product: Product,
    val variationId: String?,
)
