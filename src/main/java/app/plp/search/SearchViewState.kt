/*
 * Defines the snapshot of the search screen that PlpViewModel publishes, plus a static copy helper
 * for Java callers. That helper takes a value for every field except isSearchBarFocused, and a bit
 * mask decides for each field whether the old state's value or the passed one wins.
 */
package app.plp.search

import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import app.event.NavigationEvent

/**
 * No field has a default, so a changed state is built through the generated copy or the
 * companion's mask-based copy.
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
	 * Same layout as a generated data-class toString, but the text is prefixed with ViewState
	 * instead of the class name.
	 */
	override fun toString(): String =
		"ViewState(isLoading=$isLoading, selectedCategory=$selectedCategory, categories=$categories, " +
			"selectedTabIndex=$selectedTabIndex, nested=$nested, isSmartSearch=$isSmartSearch, " +
			"smartSearchResult=$smartSearchResult, searchQuery=$searchQuery, onlySearchResults=$onlySearchResults, " +
			"isSearchBarFocused=$isSearchBarFocused, basketTotalCount=$basketTotalCount, " +
			"wishlistItems=$wishlistItems, searchPlaceholder=$searchPlaceholder, " +
			"chosenCustomColumnSize=$chosenCustomColumnSize, navigateToSubCategory=$navigateToSubCategory, " +
			"navigateToBrands=$navigateToBrands, navigateToPLP=$navigateToPLP)"

	companion object {
		/**
		 * copy as the Java search handlers call it: each set bit of [mask] (1 for isLoading up to
		 * 1 shl 16 for navigateToPLP, in constructor order) keeps that field of [state] instead of
		 * the value passed. The handlers never change isSearchBarFocused (their bit 9 is always
		 * set), so it takes no value here and is always kept.
		 */
		@JvmStatic
		fun copy(
			state: SearchViewState, isLoading: Boolean, selectedCategory: Category?, categories: List<Category>?,
			selectedTabIndex: Int, nested: Boolean, isSmartSearch: Boolean, smartSearchResult: SmartSearchDataResponse?,
			searchQuery: TextFieldValue?, onlySearchResults: Boolean, basketTotalCount: Int,
			wishlistItems: List<WishlistItem>?, searchPlaceholder: String?, chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
			navigateToSubCategory: NavigationEvent?, navigateToBrands: NavigationEvent?, navigateToPLP: NavigationEvent?,
			mask: Int,
		): SearchViewState {
			// Bit n is tested as mask AND (1 shl n). For example, mask 5 (binary 101) keeps
			// isLoading and categories from state and takes selectedCategory and every other field
			// except isSearchBarFocused from the arguments.
			fun keep(bit: Int) = mask and (1 shl bit) != 0
			// Arguments unwrapped with !! must be non-null whenever their bit is clear, or this
			// throws NullPointerException. When the bit is set they are ignored, so null is
			// accepted.
			return SearchViewState(
				if (keep(0)) state.isLoading else isLoading,
				if (keep(1)) state.selectedCategory else selectedCategory,
				if (keep(2)) state.categories else categories!!,
				if (keep(3)) state.selectedTabIndex else selectedTabIndex,
				if (keep(4)) state.nested else nested,
				if (keep(5)) state.isSmartSearch else isSmartSearch,
				if (keep(6)) state.smartSearchResult else smartSearchResult,
				if (keep(7)) state.searchQuery else searchQuery!!,
				if (keep(8)) state.onlySearchResults else onlySearchResults,
				state.isSearchBarFocused,
				if (keep(10)) state.basketTotalCount else basketTotalCount,
				if (keep(11)) state.wishlistItems else wishlistItems!!,
				if (keep(12)) state.searchPlaceholder else searchPlaceholder!!,
				if (keep(13)) state.chosenCustomColumnSize else chosenCustomColumnSize,
				if (keep(14)) state.navigateToSubCategory else navigateToSubCategory,
				if (keep(15)) state.navigateToBrands else navigateToBrands,
				if (keep(16)) state.navigateToPLP else navigateToPLP,
			)
		}
	}
}
