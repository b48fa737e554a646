/*
 * Builds one page of wishlisted products for Paging. It reads the page key, splits every stored
 * wishlist item into chunks of 10 and fetches products only for the requested chunk. Items whose
 * product is not returned are passed to toggleItem and dropped. The rest become product states
 * flagged as wishlisted, carrying the stored variation. The returned Page gets its previous and
 * next keys from the position of the chunk among all chunks.
 */
package app.wishlist

import androidx.paging.PagingSource
import app.checkout.OrdersPagingSource
import app.bookmark.BookmarkItem
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.runBlocking
import kotlin.math.min

class WishlistPageLoader(
    private val pageSource: PagingSource.LoadParams<Int>,
    private val wishlistContext: OrdersPagingSource,
) {
    suspend fun load(): PagingSource.LoadResult.Page<Int, ProductState> {
        // The first load has no key, so it starts at page 0.
        val pageNumber = pageSource.key ?: 0

        val wishlistRepository = wishlistContext.priority

        val items = wishlistRepository.getItems().toList()

        // Split the wishlist into pages of 10 items
        val pages = mutableListOf<List<WishlistItem>>()
        // With 23 items this makes chunks [0,10), [10,20) and [20,23), which is 3 pages; an empty
        // wishlist makes no pages.
        for (start in 0 until items.size step 10) {
            pages.add(items.subList(start, min(start + 10, items.size)))
        }

        // A key past the last chunk gives an empty page, and getProducts is then called with an
        // empty id list.
        val itemsForPage = pages.getOrElse(pageNumber) { emptyList() }

        val products =
            runBlocking {
                wishlistRepository.getProducts(itemsForPage.map { it.productId })
            }

        val productsWishlistState =
            itemsForPage.mapNotNull { wishlistItem ->
                products.find {
                    it.id == wishlistItem.productId
                }.let {
                    // A missing product is dropped from the page, so a page can hold fewer than 10
                    // states.
                    if (it == null) {
                        wishlistRepository.toggleItem(wishlistItem.productId, wishlistItem.variationId)
                        null
                    } else {
                        BookmarkItem(
                            product = it,
                            variationId = wishlistItem.variationId,
                        )
                    }
                }
            }

        // This counts only the kept items of the current page: page 2 with 7 kept items gives 14.
        val totalResults = (pageNumber * productsWishlistState.count())

        val productStates =
            productsWishlistState.map { bookmark ->
                wishlistContext
                    .trigger
                    .createProductState(
                        bookmark.product,
                        true,
                    ).copy(
                        basketQuantity =
                            ProductQuantityState.Wishlist(
                                variationId = bookmark.variationId ?: "",
                                variationName = bookmark.product.variations.find { it.variationId == bookmark.variationId }?.variationName ?: "",
                            ),
                    )
            }

        return PagingSource.LoadResult.Page(
            data = productStates,
            prevKey = if (pageNumber != 0) pageNumber - 1 else null,
            nextKey = if (pageNumber + 1 < pages.size) pageNumber + 1 else null,
            itemsBefore = totalResults,
        )
    }
}
