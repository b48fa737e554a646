package app.product.state

/**
 * Which kind of page the product page shows; [ProductUiState.pageType] carries it.
 */
enum class ProductVariant {
    Product
}
