/*
 * Resolves the list source through the view model and fills the shared UI state with the category
 * title, related categories, featured and editorial content and a search header in one update. It
 * then picks a column-size button when the theme allows custom sizes, and sends a
 * viewed-collection event for categories. Last, it collects filter options keyed by category id or
 * search query, so load does not return until that flow completes.
 */
package app.category

import app.product.paging.CategoryKey
import app.product.paging.SearchQuery as SearchKey
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CategoryEditorialLoader(
    private val viewModel: ProductListViewModel,
    private val source: ListSource
) {
    suspend fun load() {
        val result: Any = viewModel.resolveSource(source)

        // A result that is not a CategoryKey leaves categoryKey null, so the title becomes "",
        // related categories are empty and no analytics event is sent.
        val categoryKey = result as? CategoryKey
        val editorialContent = categoryKey?.let {
            val category = categoryKey.category
            // Editorial content is built only when "editorial_plp" exists with the exact value
            // "true". Any other value, such as "True", gives null. Image and body stay null when
            // their meta fields are missing.
            category.metaFields.find { c -> c.key == "editorial_plp" }
                ?.takeIf { it.value == "true" }?.run {
                    val name = category.name
                    val image = category.run {
                        metaFields.find { it.key == "editorial_plp_image" }?.value
                    }
                    val body = category.run {
                        metaFields.find { it.key == "editorial_plp_body" }?.value
                    }
                    val productCount = category.run {
                        // A missing or non-numeric count gives null.
                        metaFields.find { it.key == "editorial_plp_product_count" }
                            ?.value?.toIntOrNull()
                    }
                    EditorialPLPContent(name, image, body, productCount)
                }
        }
        // The header depends on the unresolved source and needs showSearchHeader set. Its count
        // starts as "" until SearchCountLauncher writes one.
        val searchSource: SearchQuery? = source as? SearchQuery
        val headerSearch = if (searchSource != null && searchSource.showSearchHeader) searchSource else null
        val searchContent = headerSearch?.let { SearchPLPContent("", it.searchQuery) }
        // All six fields are replaced together, so values from an earlier load are cleared when
        // absent, for example editorialContent going back to null.
        viewModel.mutableUiState.update {
            it.copy(
                title = categoryKey?.category?.name ?: "",
                category = categoryKey,
                relatedCategories = categoryKey?.category?.relatedCategories?.map { it.id to it.name } ?: emptyList(),
                featuredContent = categoryKey?.category?.featuredContent,
                editorialContent = editorialContent,
                searchContent = searchContent
            )
        }
        // A null theme, list theme or navigation bar counts as disabled.
        if ((viewModel.vennConfig.getTheme2().productListTheme?.navigationBar
                ?.isCustomColumnSizeEnabled == true) == true
        ) {
            // Use the saved column size if there is one, otherwise the first configured button
            val chosenButtonTheme =
                if (viewModel.vennSharedPreferences.sharedPreferences.getInt("plpColumnSize", -1) == -1) {
                    viewModel.vennConfig.getTheme2().productListTheme?.customColumnSizeButtons
                        ?.get(0)
                } else {
                    viewModel.vennConfig.getTheme2().productListTheme?.customColumnSizeButtons?.find {
                        it.columns == viewModel.vennSharedPreferences.sharedPreferences.getInt(
                            "plpColumnSize",
                            -1
                        )
                    }
                }
            viewModel.mutableUiState.update { uiState ->
                uiState.copy(
                    chosenCustomColumnSize = chosenButtonTheme
                )
            }
        }
        categoryKey?.category?.run {
            val categoryId = id
            val categoryName = name
            val categoryHandle = handle
            viewModel.analyticsRepository.sendEvent(
                "viewed_collection", hashMapOf<String, Any?>(
                    "collection_id" to categoryId,
                    "collection_name" to categoryName,
                    "collection_handle" to categoryHandle
                )
            )
        }
        // Filtering keys on the category id, else on the resolved search query, falling back to ""
        // only when that query is null. Other results skip filtering.
        if (categoryKey != null || result is SearchKey) {
            viewModel.filterOptionsService.getFilterFlow(
                categoryKey?.category?.id
                    ?: (result as? SearchKey)?.query ?: ""
            ).collectLatest(FilterSortLambda(viewModel))
        }
    }
}
