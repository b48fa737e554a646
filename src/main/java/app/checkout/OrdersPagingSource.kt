/*
 * Serves as a paging source in one of two modes chosen by constructor: orders, fetched page by
 * page with a cursor from the orders API, or wishlist, loaded by WishlistPageLoader. The private
 * fields primary and secondary hold the repository and either a dispatcher or a product mapper,
 * and each use casts them back according to sourceType. An exception thrown by a load becomes
 * LoadResult.Error.
 */
package app.checkout

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.wishlist.WishlistPageLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.category.ProductStateFactory as ProductMapper
import order.OrderRepository
import app.wishlist.WishlistRepository
import java.io.IOException

// sourceType 0 pages through orders, 1 pages through the wishlist
class OrdersPagingSource private constructor(
    private val sourceType: Int,
    private val primary: Any,
    private val secondary: Any
) : PagingSource<Any, Any>() {

    constructor(
        service: OrderRepository
    ) : this(0, service, Dispatchers.IO)

    /** The wishlist mode's repository and product factory, as WishlistPageLoader reads them. */
    val priority: WishlistRepository get() = primary as WishlistRepository
    /**
     * Both getters cast without checking the mode, so reading them on an orders-mode source throws
     * ClassCastException.
     */
    val trigger: ProductMapper get() = secondary as ProductMapper

    constructor(
        wishlistRepository: WishlistRepository,
        productMapper: ProductMapper
    ) : this(1, wishlistRepository, productMapper)

    /**
     * Ignores the paging state, so a refresh always restarts from the mode's first key.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any {
        return when (sourceType) {
            0 -> ""
            else -> 0
        }
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = try {
        when (sourceType) {
            0 -> withContext(secondary as CoroutineDispatcher) {
                val ordersRepo = primary as OrderRepository
                val email = ordersRepo.vennSharedPreferences.getEmail()
                val loginData = ordersRepo.shopifySharedPreferences.getEmailLoginData()
                // The key is the cursor returned with the previous page, and it is null on the
                // first load.
                val orderResponse = ordersRepo.api.fetchOrders(email, params.key as String?, loginData?.accessToken)

                val orders = orderResponse.orders.orEmpty()
                // With no previous key, paging runs only forward; a null cursor in the response
                // makes this the last page.
                LoadResult.Page<Any, Any>(orders, null, orderResponse.cursor)
            }
            else -> withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                WishlistPageLoader(params as LoadParams<Int>, this@OrdersPagingSource).load() as LoadResult<Any, Any>
            }
        }
    } catch (e: IOException) {
        LoadResult.Error<Any, Any>(e)
    } catch (e: Exception) {
        LoadResult.Error<Any, Any>(e)
    }
}
