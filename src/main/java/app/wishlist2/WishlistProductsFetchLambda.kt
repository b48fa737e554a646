/*
 * Suspending function object that loads products for the stored id list by handing the list and
 * the value 20 to the repository's productsService.loadMissingProducts.
 */
package app.wishlist2

import kotlinx.coroutines.CoroutineScope as LaunchScope
import com.dorravex.model.api.product.Product

class WishlistProductsFetchLambda(
    val repository: WishlistRepository,
    val list: ArrayList<String>,
) :
    suspend (LaunchScope) -> List<Product> {

    override suspend operator fun invoke(scope: LaunchScope): List<Product> {

        return repository.productsService.loadMissingProducts(list, 20)

    }
}
