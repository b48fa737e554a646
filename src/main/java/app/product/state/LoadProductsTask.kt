package app.product.state

import kotlinx.coroutines.flow.collectLatest

class LoadProductsTask(
    private val viewModel: ProductPageViewModel,
    private val categoryId: String
) {
    suspend fun run() {
        val flow = viewModel.pageService.productService.productsRepository.fetchCategoryProducts(categoryId)
        // Each new emission cancels the handling of the previous one.
        flow.collectLatest(ApplyBundleToState(viewModel)::run)
    }
}
