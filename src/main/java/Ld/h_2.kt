package Ld

import app.category.ProductStateFactory
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import kotlin.coroutines.Continuation

/**
 * The story screen's mapping (product2.ScreenContentLambda kind 15): combines what
 * app.product3.RecommendedProductsFlow loaded for the story's collections (one product list per
 * collection) with the wishlist's items into product states, one list per collection, each flagged
 * by wishlist membership as RecommendationsLoadCoroutine.publish does for the occasions (guess:
 * the first commit's mapper exists nowhere). [completion] and [arity] are what R8 passed to the
 * suspend lambda; nothing reads them.
 */
@Suppress("UNUSED_PARAMETER")
class h_2(
    private val productStateMapper: ProductStateFactory,
    completion: Continuation<Any?>?,
    arity: Int,
) : suspend (ArrayList<Any>, List<WishlistItem>) -> List<List<ProductState>> {
    override suspend fun invoke(collections: ArrayList<Any>, wishlist: List<WishlistItem>): List<List<ProductState>> =
        collections.map { products ->
            (products as List<*>).map { product ->
                product as Product
                productStateMapper.createProductState(product, wishlist.any { it.productId == product.id })
            }
        }
}
