/*
 * Loads the product named by a post's metafield and publishes it to the view model's basket state.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class BlogProductsLoader(
    private val viewModel: BlogPostViewModel,
    private val productId: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        val basketProducts = viewModel.productsService.loadMissingProducts(
            listOf(productId),
            20
        )
        // Replaces the previous value rather than adding to it.
        viewModel._basketState.value = basketProducts
    }
}
