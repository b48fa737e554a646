package app.product.state

import app.bookmark.BookmarkItem
import com.dorravex.model.shared.product.ProductState
import app.category.ProductStateFactory
import kotlinx.coroutines.flow.update

/**
 * This rebuilds the wishlist listing for one key from the bookmarks and resyncs the product's
 * isInWishlist flag.
 */
class ProductStateUpdate(
    private val viewModel: ProductPageViewModel, private val key: String, private val product: ProductState
) {
    suspend operator fun invoke(bookmarks: List<BookmarkItem>) {
        val products = bookmarks.map { ProductStateFactory.createProductState(viewModel.productStateMapper, it.product) }
        viewModel.mutableState.update {
            // This replaces listData as a whole, so entries under other keys are dropped. With
            // empty bookmarks, isInWishlist becomes false. A null productState stays null.
            it.copy(
                productPageData = it.productPageData.copy(listData = mapOf(key to products),
                    productState = it.productPageData.productState?.copy(
                        isInWishlist = products.any { wishList -> wishList.id == product.id }
                    )
                )
            )
        }
    }
}
