/*
 * Immutable view state for a product list: loading flag, title, category, card orientation, filter
 * flags and counts, related categories, column size choice, featured, editorial and search
 * content, and the basket count. Changes are made by copying it with new fields, as
 * FilterSortLambda does for the two filter fields.
 */
package app.category

import app.product.paging.CategoryKey
import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * basketTotalCount is nullable, so null stays separate from a count of 0.
 */
data class SearchViewState(
    val isLoading: Boolean,
    val title: String,
    val category: CategoryKey?,
    val orientation: ProductCardOrientation,
    val hasFiltersApplied: Boolean,
    val filterCount: Int,
    val relatedCategories: List<Pair<String, String>>,
    val chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
    val featuredContent: FeaturedContent?,
    val editorialContent: EditorialPLPContent?,
    val searchContent: SearchPLPContent?,
    val basketTotalCount: Int?,
) {
    /**
     * The output is labelled ViewState rather than SearchViewState and lists all twelve fields in
     * declaration order.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, title=$title, category=$category, orientation=$orientation" +
            ", hasFiltersApplied=$hasFiltersApplied, filterCount=$filterCount, relatedCategories=$relatedCategories" +
            ", chosenCustomColumnSize=$chosenCustomColumnSize, featuredContent=$featuredContent" +
            ", editorialContent=$editorialContent, searchContent=$searchContent" +
            ", basketTotalCount=$basketTotalCount)"
}
