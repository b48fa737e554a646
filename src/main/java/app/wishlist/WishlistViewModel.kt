/*
 * Drives the wishlist screen through one ViewState flow holding a loading flag, a paged product
 * flow and an upsell list. Init starts three coroutines. One loads upsell products from a
 * configured category on the IO dispatcher. One builds a Pager over OrdersPagingSource whose
 * output is filtered by ids removed in this session. One rebuilds the upsell wishlisted flags
 * whenever the repository's item subject emits. User actions add to the basket, remove from the
 * wishlist or change basket quantities, and emit events through the channel. All state writes go
 * through adjustViewState and adjustIds.
 */
package app.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.filter
import app.category.ProductStateFactory
import app.checkout.OrdersPagingSource
import app.prefs.VennConfig
import app.product.paging.CategoryKey
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.storefront.ui.ComposeUtils.updateBasketItem
import app.wishlist.WishlistRepository
import basket.BasketRepository
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.EventChannel
import io.sentry.config.a_2

class WishlistViewModel(
    private val wishlistRepository: WishlistRepository,
    private val basketRepository: BasketRepository,
    private val productsService: ProductsRepository,
    private val productService: ProductRepository2,
    private val productMapper: ProductStateFactory,
    private val vennConfig: VennConfig,
) : ViewModel() {
    /**
     * Ids removed while this view model lives; the paging flow hides them without reloading pages.
     */
    val wishlistIdsState = MutableStateFlow<MutableList<String>>(mutableListOf())

    val viewState: MutableStateFlow<ViewState> =
        MutableStateFlow(
            ViewState(
                isLoading = true,
                items = null,
                upsell = emptyList(),
            ),
        )
    /**
     * Same flow instance as viewState, not a copy.
     */
    val uiState = viewState

    val events = EventChannel(1)
    val eventsLive = events

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This one snapshot of items sets the initial wishlisted flag of every upsell
                // product.
                val items = wishlistRepository.getItems()

                val upsellCategoryId = vennConfig.config.wishlistUpsellCategoryId

                // Without a configured category the upsell list stays empty.
                val upsell =
                    if (upsellCategoryId == null) {
                        emptyList()
                    } else {
                        val upsellCategory = Category(id = upsellCategoryId)

                        // Suspends until flowFor gives its first non-null value, then flattens the
                        // products of all its pages.
                        val products =
                            productsService
                                .flowFor(CategoryKey(upsellCategory))
                                .filterNotNull()
                                .first()
                                .pages.flatMap { it.products }

                        products
                            .map {
                                val bookmark = items.firstOrNull { item -> item.productId == it.id }

                                // A product whose id matches any stored wishlist item is created
                                // as wishlisted.
                                productMapper.createProductState(it, bookmark != null)
                            }
                    }

                // Only upsell is replaced, so isLoading and items set by the paging coroutine are
                // kept.
                adjustViewState {
                    this.copy(upsell = upsell)
                }
            }
        }

        viewModelScope.launch {
            val pagingConfig =
                PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 4,
                    enablePlaceholders = false,
                    initialLoadSize = 10,
                )
            val pager =
                Pager(
                    config = pagingConfig,
                    pagingSourceFactory = { OrdersPagingSource(wishlistRepository, productMapper) as PagingSource<Int, ProductState> },
                )

            // cachedIn keeps loaded pages in viewModelScope, so later collectors reuse them
            // instead of reloading.
            val pagesFlow = pager.flow.cachedIn(viewModelScope)

            // Hide products whose ids were collected after leaving the wishlist
            val items =
                pagesFlow
                    .combine(wishlistIdsState) { pagingData, removedIds ->
                        pagingData.filter { it.id !in removedIds }
                    }

            // isLoading turns false once the flow is built, before any page has loaded.
            adjustViewState {
                this.copy(
                    isLoading =
                        false,
                    items =
                        items,
                )
            }
        }

        viewModelScope.launch {
            // collectLatest cancels an unfinished block when new items arrive; if this runs before
            // upsell is loaded, the list is empty and nothing is mapped.
            a_2.l(wishlistRepository.itemsSubject)
                .collectLatest { items ->
                    adjustViewState {
                        this.copy(
                            upsell =
                                upsell.map { product ->
                                    productService.findCachedProduct(product.id)
                                        ?.let {
                                            // Only products found in the cache are rebuilt with a
                                            // fresh wishlisted flag; the others keep their current
                                            // state.
                                            productMapper.createProductState(
                                                it,
                                                items.any { item -> item.productId == product.id },
                                            )
                                        }
                                        ?: product
                                },
                        )
                    }
                }
        }
    }

    fun addToBasket(product: ProductState) {
        // Does nothing for a product missing from the cache.
        val productAdded = productService.findCachedProduct(product.id)
            ?: return

        // With several variations the user must pick one, so the basket and wishlist stay
        // unchanged here.
        if (productAdded.variations.size > 1) {
            events.send(
                DisplayVariationSelectionSheet(
                    productId = product.id,
                ),
            )
        } else {
            // When no variation is in stock, an empty id is passed.
            val variationId = productAdded.getLowestPricedVariationInStock()?.variationId ?: ""

            val basketItem =
                basketRepository.addToBasket(
                    product = productAdded,
                    variationId = variationId,
                    sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId,
                )

            events.post(
                AddToBasketResult(
                    result = basketItem,
                ),
            )

            // The item leaves the wishlist only after a single-variation add.
            removeFromWishlist(product)
        }
    }

    fun removeFromWishlist(product: ProductState) {
        // The stored item's variation id is used, null included, so that the toggle removes it.
        val productRemoved = wishlistRepository.getItems().firstOrNull { it.productId == product.id }
        wishlistRepository.toggleItem(product.id, productRemoved?.variationId)

        // A new list is built because StateFlow emits only on a value that is not equal to the
        // current one, and changing the held list in place would not trigger the filter.
        adjustIds {
            (this + product.id).toMutableList()
        }
    }

    fun updateBasketQuantity(
        product: ProductState,
        quantity: Int,
    ) {
        // States from WishlistPageLoader carry ProductQuantityState.Wishlist and return here
        // unchanged.
        val quantityState = product.basketQuantity as? ProductQuantityState.Known ?: return
        val variationId = quantityState.variationId ?: return

        basketRepository.updateBasketItem(
            productId = product.id,
            variationId = variationId,
            updateQuantity = quantity,
            substitute = product.note,
            sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId,
        )
    }

    override fun onCleared() {
        // Empties the held list in place, so the flow does not emit.
        wishlistIdsState.value.clear()

        super.onCleared()
    }

    private fun adjustViewState(onStateChange: ViewState.() -> ViewState) {
        // getAndUpdate may run the lambda more than once under contention, so it must have no side
        // effects; the old value it returns is ignored.
        viewState.getAndUpdate(onStateChange)
    }

    private fun adjustIds(onStateChange: MutableList<String>.() -> MutableList<String>) {
        wishlistIdsState.getAndUpdate(onStateChange)
    }
}
