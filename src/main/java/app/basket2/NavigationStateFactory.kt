package app.basket2

/**
 * Background work of the basket after each change of its state (GiftProductCheck starts it on the
 * IO dispatcher and does not wait for it): the products of the basket's lines that are not cached
 * yet are loaded into the product cache, so the screens that read the cache find them.
 */
object NavigationStateFactory {
    suspend fun prefetchArgumentBuckets(viewModel: BasketViewModel) {
        val productIds = viewModel.basketRepository.getItems().map { it.productId }
        viewModel.productsService.loadMissingProducts(productIds, null)
    }
}
