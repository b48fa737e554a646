/*
 * Pairs a set of filter options with a list of product pages and an optional search total kept as
 * text.
 */
package app.product.paging

import app.filter2.ProductFilterOptions

data class FilterOptionPages(
    val filterOptions: ProductFilterOptions,
    val pages: List<ProductPage>,
    val searchTotalProducts: String? = null
)
