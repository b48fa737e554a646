package app.product.paging

/**
 * What a product list shows: a category, a search, recommended or trending products. Used as a
 * cache map key, so each kind keeps data class equality.
 */
sealed class CategoryKey2
