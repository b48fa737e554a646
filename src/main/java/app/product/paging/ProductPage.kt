/*
 * One loaded page of products, with the key that loaded it and its next cursor.
 */
package app.product.paging

import com.dorravex.model.api.product.Product

data class ProductPage(
    val key: LoadStrategy,
    val products: List<Product>,
    val nextPageCursor: String?,
) {

    /**
     * Treats a blank cursor like a missing one, so callers test only for null to end paging.
     */
    fun nextCursorOrNull(): String? {
        return when {
            nextPageCursor == null -> null
            nextPageCursor.isBlank() -> null
            else -> nextPageCursor
        }
    }
}
