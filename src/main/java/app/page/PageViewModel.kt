/*
 * Holds the product page's state and starts its loading. loadPage passes a page id to
 * FetchPageJob. loadProductPage filters the given modules through ModuleDataLoader, publishes them
 * in one PageContent update, then fans out background loads over the filtered list. Composables
 * and ProductPageCallbacks read the single state flow through pageContentView, and one-off events
 * leave through eventsView.
 */
package app.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.ProductStateFactory
import app.config2.InfoConfigRepository
import app.currency.CurrencyHandler
import app.loader.state.ModuleDataLoader
import app.recommendations.RecommendationsCallback
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import app.wishlist.WishlistRepository
import basket.BasketRepository
import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * loadProductPage casts vennSharedPreferences to AppPrefs and vennConfig to InfoConfigRepository,
 * so any other implementation throws ClassCastException there.
 */
class PageViewModel(
    val productStateMapper: ProductStateFactory,
    val wishlistRepository: WishlistRepository,
    internal val basketRepository: BasketRepository,
    val pageService: ModuleDataLoader,
    val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
) : ViewModel() {
    /**
     * State before any load: the first flag is true, there are no modules and every display map is
     * empty. loadProductPage changes it only through copy, so fields it does not set keep these
     * starting values.
     */
    private val _pageContentStateFlow = MutableStateFlow(
        PageContent(
            true,
            emptyList(),
            PageData(
                emptyMap(),
                emptyMap(),
                emptyMap(),
                emptyMap(),
                emptyMap(),
                emptyMap(),
                null,
                null,
                customer = null
            ),
            UserInputData(),
            null,
            null
        )
    )
    val pageContentView = _pageContentStateFlow

    /**
     * The flow has no replay or extra buffer, so emit waits for current collectors, and an event
     * sent while nothing collects eventsView is not kept.
     */
    private val _events = MutableSharedFlow<Any>()
    val eventsView = _events

    /** Fetches the store's page [pageId] and shows its modules (PageFragment calls this as its view is made). */
    fun loadPage(pageId: String) {
        // Clearing the view model cancels this job; loadPage itself returns at once.
        viewModelScope.launch { FetchPageJob(this@PageViewModel, pageId).fetchPage() }
    }

    @JvmName("loadProductPage")
    internal suspend fun loadProductPage(
        productId: String?,
        theme: PageTheme?,
        destinations: List<ModuleConfig>,
        baseProduct: ProductState?
    ) {
        // This shadows the parameter, so every later step and every background load uses the
        // filtered list.
        val destinations = pageService.filterVisibleModules(destinations, baseProduct, null)
        // One atomic update ends loading and sets the modules, theme, product id and customer,
        // keeping the rest of the display data as it was.
        _pageContentStateFlow.update { pageContent ->
            pageContent.copy(
                isLoading = false,
                moduleList = destinations,
                displayData = pageContent.displayData.copy(customer = (vennSharedPreferences as AppPrefs).customer),
                theme = theme,
                productId = productId
            )
        }
        val variations = baseProduct?.variations ?: emptyList()
        // This reads the configured product page, not the filtered destinations, so filtering
        // cannot suppress the options build.
        val productPage = (vennConfig as InfoConfigRepository).getInfoConfig().productPage
        // Option selector items are only built when the product page contains an options selector module
        if (productPage.any { it.moduleType == ModuleType.VOptionsSelector }) {
            val optionSelectorItems = pageService.buildOptionSelectorItems(baseProduct, variations)
            // A null or empty result leaves optionsSelector unchanged. For example, three returned
            // items replace it, and zero items change nothing.
            if (optionSelectorItems?.isNotEmpty() == true) {
                _pageContentStateFlow.update { pageContent ->
                    pageContent.copy(
                        displayData = pageContent.displayData.copy(
                            optionsSelector = optionSelectorItems
                        )
                    )
                }
            }
        }

        if (baseProduct?.hasBundleProducts == true) {
            val id = baseProduct.id
            // Unlike the loads below, this one stays on viewModelScope's main dispatcher.
            viewModelScope.launch {
                pageService.fetchBundleProducts(id)
            }
        }

        // These launches run concurrently in no set order and keep running after this suspend call
        // returns.
        viewModelScope.launch(Dispatchers.IO) {
            pageService.saveProductToRecent(destinations, baseProduct)
        }
        viewModelScope.launch(Dispatchers.IO) {
            pageService.fetchProductsFromLocalPages(destinations)
        }
        viewModelScope.launch(Dispatchers.IO) {
            pageService.fetchCollsFromLocalPages(destinations)
        }
        viewModelScope.launch(Dispatchers.IO) {
            pageService.updateWishlistState(destinations, baseProduct)
        }
        viewModelScope.launch(Dispatchers.IO) {
            pageService.fetchRecentRelated(destinations)
        }
        viewModelScope.launch(Dispatchers.IO) {
            pageService.preloadProductState(productStateMapper, destinations)
        }
        // Only this load needs a base product; the others also run when baseProduct is null.
        if (baseProduct != null) {
            viewModelScope.launch(Dispatchers.IO) {
                pageService.fetchProductById(destinations, baseProduct)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            pageService.processProductLists(destinations, baseProduct, RecommendationsCallback(this@PageViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The event is sent from its own coroutine, so it may reach collectors before the
            // loads above finish.
            _events.emit(
                ListEvent.VisitInfoPage(
                    destinations = destinations
                )
            )
        }
    }

}
