package app.wishlist2

import app.coroutines.LaunchScope
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig

class WishlistProductsFetchLambda(
    val repository: WishlistRepository,
    val list: ArrayList<WishlistItem>,
) :
    suspend (LaunchScope) -> List<Product<ProductVariationConfig>> {

    /**
     * The list is held by reference, so changes made to it before invocation are what gets loaded.
     */
    override suspend operator fun invoke(scope: LaunchScope): List<Product<ProductVariationConfig>> {

        return repository.productsService.loadMissingProducts(list, 20)

    }
}
