/*
 * Suspending function object that fetches products for the held id list through the repository's
 * productsService.loadMissingProducts, passing the value 20 alongside the list.
 */
package app.wishlist2

import kotlinx.coroutines.CoroutineScope as LaunchScope
import com.dorravex.model.api.product.Product

class WishlistRefreshLambda(
    val repository: WishlistRepository,
    val list: ArrayList<String>
) : suspend (LaunchScope) -> List<Product> {

    override suspend operator fun invoke(scope: LaunchScope): List<Product> {

        return repository.productsService.loadMissingProducts(list, 20)

    }
}
