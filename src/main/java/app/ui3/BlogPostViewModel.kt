/*
 * Holds product data for the post's shoppable-products buttons, which BlogProductsLoader fills.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import basket.BasketRepository
import barcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import app.product.paging.ProductsRepository

class BlogPostViewModel(
    val productsService: ProductsRepository,
    val dispatcherProvider: DispatcherProvider,
    val basketRepository: BasketRepository
) : ViewModel() {

    val _basketState = MutableStateFlow<Any>(emptyList<Any>())
    /**
     * Same object as _basketState and still mutable, so callers can write it too; it starts as an
     * empty list.
     */
    val basketState: MutableStateFlow<Any> = _basketState
}
