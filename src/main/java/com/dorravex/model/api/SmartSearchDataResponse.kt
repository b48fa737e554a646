/*
 * Decodes a search payload and, depending on whether the query is null or empty, serves either the
 * default lists or the query-specific result lists.
 */
package com.dorravex.model.api

import com.dorravex.model.api.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON decode to empty lists or null instead
 * of failing.
 */
@Serializable
data class SmartSearchDataResponse(
    @SerialName("popularSearches")
    val popularSearches: List<String>  = listOf(),
    @SerialName("searchSuggestions")
    val searchSuggestions: List<String> = listOf(),
    @SerialName("popularCategories")
    val popularCategories: List<Category>  = listOf(),
    @SerialName("categoryResults")
    val categoryResults: List<Category>  = listOf(),
    @SerialName("productRecommendations")
    val productRecommendations: List<Product>  = listOf(),
    @SerialName("searchResults")
    val searchResults: List<Product>  = listOf(),
    @SerialName("query")
    val query: String? = null,
    @SerialName("totalProducts")
    val totalProducts: String? = null
) {
    /**
     * isNullOrEmpty treats a query of only spaces as non-empty, so that query selects
     * categoryResults.
     */
    fun returnCategoryList() = if (query.isNullOrEmpty()) {
        popularCategories
    } else {
        categoryResults
    }

    fun returnSearchList() = if (query.isNullOrEmpty()) {
        popularSearches
    } else {
        searchSuggestions
    }

    /**
     * All three methods test the same query field, so they switch together.
     */
    fun returnSearchResult() = if (query.isNullOrEmpty()) {
        productRecommendations
    } else {
        searchResults
    }
}
