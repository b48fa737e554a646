/*
 * Keeps the home screen's state in one StateFlow and fills it from several loaders.
 * loadHomePages(Boolean) picks the layout through HomepageLoader. loadHomePages(categories,
 * section) then starts one background coroutine per loader kind, and each result reaches the state
 * through AddCategoryCoroutine or RecommendationsUpdate. The selected product, stored in the
 * layout state, drives the share URL. The wishlist repository both marks loaded products and
 * toggles items.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.category.ProductStateFactory
import app.loader.state.ModuleDataLoader
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.wishlist.WishlistRepository
import basket.BasketRepository
import app.currency.CurrencyHandler
import timber.log.Timber

/**
 * Holds the home page state for the primary, secondary and multi layouts.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val sharedPreferences: VennSharedPreferences,
    internal val config: VennConfig,
    basketRepository: BasketRepository,
    internal val productStateMapper: ProductStateFactory,
    internal val wishlistRepository: WishlistRepository,
    internal val pageService: ModuleDataLoader,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    internal val imagePreferenceContext: ImagePreferenceContext
) : ViewModel() {

    /**
     * Starts as Initial. The helper classes write to it through update, so results from concurrent
     * loaders are merged rather than overwritten.
     */
    internal val mutableState = MutableStateFlow<HomeState>(HomeState.Initial)
    val state = mutableState

    /**
     * Sets the layout state from the remote config's homepages and starts their loads
     * (HomepageLoader), as HomeFragment calls it; secondaryOnly (the early-access entry) shows
     * only the secondary homepage.
     */
    suspend fun loadHomePages(secondaryOnly: Boolean) = coroutineScope {
        // Runs inside coroutineScope, so this call returns only when every coroutine
        // HomepageLoader starts in that scope has finished.
        HomepageLoader(secondaryOnly, this@HomeViewModel).invoke(this)
    }

    /**
     * Loads the page sections for the given categories in parallel; failures are logged.
     */
    fun loadHomePages(categories: List<ModuleConfig>, sectionType: SectionType) {
        // Each loader runs in its own coroutine on the Default dispatcher with its own try/catch.
        // An exception from one loader is logged and does not stop the others.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The callback's result is cast to Result<List<Category>> before it reaches
                // AddCategoryCoroutine. The cast is unchecked, so the element type is not verified
                // here.
                pageService.processBlogPostCarousels(categories) { categoryId, result ->
                    AddCategoryCoroutine(this@HomeViewModel, sectionType, categoryId)(result as Result<List<Category>>)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Results are keyed by the category id passed to the callback, which becomes the
                // name AddCategoryCoroutine adds to the layout data.
                pageService.processCategoryGrids(categories) { categoryId, result ->
                    AddCategoryCoroutine(this@HomeViewModel, sectionType, categoryId)(result)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                pageService.processCategoryGrids(categories) { categoryId, result ->
                    AddCategoryCoroutine(this@HomeViewModel, sectionType, categoryId)(result)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Custom image grids follow the same category path as the carousels and grids.
                pageService.processCustomImageGrids(categories) { categoryId, result ->
                    AddCategoryCoroutine(this@HomeViewModel, sectionType, categoryId)(result as Result<List<Category>>)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                pageService.processCategoryGrids(categories) { categoryId, result ->
                    AddCategoryCoroutine(this@HomeViewModel, sectionType, categoryId)(result)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                pageService.processCategoryCarousels(categories) { categoryId, result ->
                    AddCategoryCoroutine(this@HomeViewModel, sectionType, categoryId)(result)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The product lists' products go to RecommendationsUpdate, the products in the wishlist marked.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The wishlist is read again for each callback and indexed by product id, so each
                // batch is marked against the wishlist as it stands at that moment.
                pageService.processProductLists(categories, null) { key, products ->
                    RecommendationsUpdate(this@HomeViewModel, sectionType, key.uuid, key.sourceId)(
                        products, HashMap(wishlistRepository.getItems().associateBy { it.productId })
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun getShareUrl(): String? {
        // Read once so the layout check and the product lookup see the same state.
        val current = state.value
        // Initial and any other state have no selected product, so the result is null.
        val productUrl = when (current) {
            is PrimaryHomepageState -> current.selectedProductState?.productUrl
            is SecondaryHomepageState -> current.selectedProductState?.productUrl
            is MultiHomepageState -> current.selectedProductState?.productUrl
            else -> null
        }
        // No URL is built when nothing is selected or the product has no URL.
        return productUrl?.let { pageService.buildShareUrl(it) }
    }

    fun addToWishlist(productState: ProductState) {
        // Only the first variation is sent; a product with no variations is toggled with a null
        // variation id.
        wishlistRepository.toggleItem(
            productId = productState.id,
            variationId = productState.variations.firstOrNull()?.id
        )
    }

    fun updateProduct(productState: ProductState?) {
        // The selection is stored in whichever layout is active. In any other state the update
        // leaves the state unchanged, and the selection is dropped.
        mutableState.update { current ->
            when (current) {
                is PrimaryHomepageState -> current.copy(selectedProductState = productState)
                is SecondaryHomepageState -> current.copy(selectedProductState = productState)
                is MultiHomepageState -> current.copy(selectedProductState = productState)
                else -> current
            }
        }
    }
}
