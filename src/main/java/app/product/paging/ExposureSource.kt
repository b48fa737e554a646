package app.product.paging

/**
 * The recently viewed products as a product list source; the ids themselves are read from the
 * stored recently viewed list when the page loads.
 */
data class ExposureSource(val productIds: List<String>) : CategoryKey2()
