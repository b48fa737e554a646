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
    private val viewModel: ProductPageViewModel, private val pageName: String, private val productState: ProductState
) {
    suspend operator fun invoke(bookmarks: List<BookmarkItem>) {
        val products = bookmarks.map { viewModel.productStateMapper.createProductState(it.product, true) }
        viewModel.mutableState.update {
            // This replaces wishlistItems as a whole, so entries under other keys are dropped. With
            // empty bookmarks, isInWishlist becomes false. A null productState stays null.
            it.copy(
                data = it.data.copy(wishlistItems = mapOf(pageName to products),
                    productState = it.data.productState?.copy(
                        isInWishlist = products.any { wishList -> wishList.id == productState.id }
                    )
                )
            )
        }
    }
}
