package app.wishlist2

import app.coroutines.LaunchScope
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig

class WishlistRefreshLambda(
    val repository: WishlistRepository,
    val list: ArrayList<WishlistItem>
) : suspend (LaunchScope) -> List<Product<ProductVariationConfig>> {

    /**
     * Same call as the fetch lambda; the list is read when invoked, not when constructed.
     */
    override suspend operator fun invoke(scope: LaunchScope): List<Product<ProductVariationConfig>> {

        return repository.productsService.loadMissingProducts(list, 20)

    }
}
