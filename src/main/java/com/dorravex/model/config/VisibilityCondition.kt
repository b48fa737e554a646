/*
 * Serializable enum of thirteen visibility conditions, each decoded from the lower camel-case
 * string in its SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VisibilityCondition {
    /**
     * Distinct from OutOfStock; each has its own serialized name, so neither decodes to the other.
     */
    @SerialName("outOfStockVariation")
    OutOfStockVariation,
    @SerialName("bookmarksRequired")
    BookmarksRequired,
    @SerialName("recommendationsRequired")
    RecommendationsRequired,
    @SerialName("outOfStock")
    OutOfStock,
    @SerialName("inStock")
    InStock,
    @SerialName("relatedCategoryRequired")
    RelatedCategoryRequired,
    @SerialName("relatedProductsRequired")
    RelatedProductsRequired,
    @SerialName("logInRequired")
    LogInRequired,
    @SerialName("sale")
    Sale,
    @SerialName("new")
    New,
    @SerialName("customerTag")
    CustomerTag,
    /**
     * The serialized name keeps the is prefix, matching the constant apart from its first letter's
     * case.
     */
    @SerialName("isDisplayingSubscriptionSelector")
    IsDisplayingSubscriptionSelector,
    @SerialName("recentlyViewedProductsNotEmpty")
    RecentlyViewedProductsNotEmpty
}
