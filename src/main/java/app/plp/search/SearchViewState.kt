package app.plp.search

import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import app.event.NavigationEvent

/**
 * Immutable snapshot of the search screen. PlpViewModel changes it only through copy, so every
 * update is a new instance.
 */
data class SearchViewState(
	val isLoading: Boolean,
	val selectedCategory: Category?,
	val categories: List<Category>,
	val selectedTabIndex: Int,
	val nested: Boolean,
	val isSmartSearch: Boolean,
	val smartSearchResult: SmartSearchDataResponse?,
	val searchQuery: TextFieldValue,
	val onlySearchResults: Boolean,
	val isSearchBarFocused: Boolean,
	val basketTotalCount: Int,
	val wishlistItems: List<WishlistItem>,
	val searchPlaceholder: String,
	val chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
	val navigateToSubCategory: NavigationEvent?,
	val navigateToBrands: NavigationEvent?,
	val navigateToPLP: NavigationEvent?
) {
	/**
	 * Replaces the generated toString with the label "ViewState". The fields are listed by hand in
	 * constructor order, so a new property must be added here too or it is left out of the output.
	 */
	override fun toString(): String =
		"ViewState(isLoading=$isLoading, selectedCategory=$selectedCategory, categories=$categories, " +
			"selectedTabIndex=$selectedTabIndex, nested=$nested, isSmartSearch=$isSmartSearch, " +
			"smartSearchResult=$smartSearchResult, searchQuery=$searchQuery, onlySearchResults=$onlySearchResults, " +
			"isSearchBarFocused=$isSearchBarFocused, basketTotalCount=$basketTotalCount, " +
			"wishlistItems=$wishlistItems, searchPlaceholder=$searchPlaceholder, " +
			"chosenCustomColumnSize=$chosenCustomColumnSize, navigateToSubCategory=$navigateToSubCategory, " +
			"navigateToBrands=$navigateToBrands, navigateToPLP=$navigateToPLP)"
}
