/*
 * Holds the search screen's state as one StateFlow that the UI reads, changed through copy-based
 * update calls. Construction runs an empty search and starts two collectors that mirror the basket
 * count and wishlist items into the state for the ViewModel's lifetime. Each search call first
 * resolves the column-size button from the theme and the saved preference. It then cancels the
 * running search job and launches a new one on the IO dispatcher. That job stores the query and,
 * when smart search is enabled, fetches results, clears the loading flag and reports the term to
 * analytics.
 */
package app.plp.search

import app.analytics.AnalyticsRepository
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ServiceHolder
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import basket.BasketRepository
import com.dorravex.model.api.Category
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.rxjava3.core.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.wishlist.WishlistRepository

class PlpViewModel constructor(
	val vennConfig: VennConfig,
	private val vennEndpoint: ServiceHolder,
	private val wishlistRepository: WishlistRepository,
	private val basketRepository: BasketRepository,
	private val vennSharedPreferences: VennSharedPreferences,
	private val analytics: AnalyticsRepository,
	private val imagePreferenceContext: ImagePreferenceContext,
) : ViewModel() {
	/**
	 * Starts with isLoading true, an empty query (so onlySearchResults is false) and
	 * selectedTabIndex -1 until selectTab sets an index.
	 */
	val mutableViewState = MutableStateFlow(
		TextFieldValue("").let { initialQuery ->
			SearchViewState(
				isLoading = true,
				selectedCategory = null,
				categories = listOf(),
				selectedTabIndex = -1,
				nested = true,
				isSmartSearch = false,
				smartSearchResult = null,
				searchQuery = initialQuery,
				onlySearchResults = initialQuery.text.isNotEmpty(),
				isSearchBarFocused = false,
				basketTotalCount = 0,
				wishlistItems = listOf(),
				searchPlaceholder = "",
				chosenCustomColumnSize = null,
				navigateToSubCategory = null,
				navigateToPLP = null,
				navigateToBrands = null
			)
		}
	)

	val viewState: StateFlow<SearchViewState> = mutableViewState

	/**
	 * Kept apart from the state's selectedTabIndex: this starts at 0 while the state starts at -1,
	 * and selectTab sets both to the same index.
	 */
	var selectedTabIndex = 0

	/** The latest search; a newer one cancels it, so a late answer can't replace the newer query's. */
	private var searchJob: Job? = null

	init {
		search(TextFieldValue(""))
		viewModelScope.launch {
			basketRepository.basketCount.collectLatest { count ->
				mutableViewState.update { it.copy(basketTotalCount = count) }
			}
		}
		viewModelScope.launch {
			// The Rx subject becomes a Flow through a Flowable with LATEST backpressure, so only
			// the newest list waits when the collector falls behind.
			wishlistRepository.itemsSubject.toFlowable(BackpressureStrategy.LATEST).asFlow().collectLatest { wishlistItems ->
				mutableViewState.update { it.copy(wishlistItems = wishlistItems) }
			}
		}
	}

	fun selectTab(selectedTab: Category, categories: List<Category>, index: Int) {
		selectedTabIndex = index
		// Alt text of the discover image preferred for the selected tab
		val preference = vennConfig.getInfoConfig().discoverImagePreferences?.firstOrNull {
			it.index == index
		}?.altText

		// The preference is null when discoverImagePreferences is missing or has no entry for this
		// index, and that null is passed on as well.
		imagePreferenceContext.setAltTextOfPreferredImages(preference)

		mutableViewState.update {
			it.copy(
				selectedCategory = selectedTab,
				categories = categories,
				selectedTabIndex = index
			)
		}
	}

	fun search(query: TextFieldValue) {
		val productListTheme = vennConfig.getTheme2().productListTheme

		if (productListTheme?.navigationBar?.isCustomColumnSizeEnabled == true) {
			val prefColumns = vennSharedPreferences.sharedPreferences.getInt("plpColumnSize", -1)
			// -1 is the default for a missing key. With no saved count, the first configured
			// button is chosen; a saved count such as 3 picks the button whose columns equal 3, or
			// null if none matches.
			val chosenTheme = if (prefColumns == -1) {
				productListTheme.customColumnSizeButtons?.get(0)
			} else {
				productListTheme.customColumnSizeButtons?.find {
					it.columns == prefColumns
				}
			}
			mutableViewState.update { it.copy(chosenCustomColumnSize = chosenTheme) }
		}

		searchJob?.cancel()
		searchJob = viewModelScope.launch(Dispatchers.IO) {
			// The query is stored before the smart-search check, so the text field follows typing
			// even when smart search is off and nothing is fetched.
			mutableViewState.update { it.copy(searchQuery = query) }
			if (!vennConfig.getInfoConfig().shopSmartSearch) {
				return@launch
			}
			mutableViewState.update { it.copy(isLoading = true) }
			try {
				// Locale.ROOT keeps lowercasing independent of the device locale, so the same term
				// is sent and tracked on every device.
				val searchTerm = query.text.lowercase(Locale.ROOT)
				// A null response clears isLoading and skips analytics, leaving the previous
				// smartSearchResult in place.
				val response = vennEndpoint.fetchRecords(searchTerm) ?: return@launch mutableViewState.update { it.copy(isLoading = false) }

				mutableViewState.update {
					it.copy(
						isLoading = false,
						smartSearchResult = response
					)
				}

				if (response.returnSearchResult().isEmpty()) {
					analytics.trackSearchFailed(searchTerm)
				} else {
					analytics.trackSearch(searchTerm)
				}
			} catch (e: Exception) {
				// Cancellation by a newer search must propagate; logging it and clearing isLoading
				// would overwrite the newer search's loading state.
				if (e is CancellationException) throw e
				e.printStackTrace()
				mutableViewState.update { it.copy(isLoading = false) }
			}
		}
	}

	/** A smart search result's wishlist button: the product, in its first variation, toggled in the wishlist. */
	fun addToWishlist(productState: ProductState) {
		wishlistRepository.toggleItem(productState.id, productState.variations.firstOrNull()?.id)
	}

	fun setSearchBarFocused(focused: Boolean) {
		// With smart search off, focus changes leave both flags untouched.
		if (vennConfig.getInfoConfig().shopSmartSearch) {
			mutableViewState.update {
				it.copy(
					isSmartSearch = focused,
					isSearchBarFocused = focused
				)
			}
		}
	}
}
