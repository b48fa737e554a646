/*
 * Holds the product-cell switches of a product list theme, decoded from JSON by
 * kotlinx.serialization under keys matching the property names.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first five flags are nullable and default to null, so a missing key stays distinct from
 * false; the last four fall back to false when absent.
 */
@Serializable
data class ProductListThemeProductCellConfig(
    @SerialName("isAddToBasketEnabled")
    val isAddToBasketEnabled: Boolean? = null,
    @SerialName("isQuantityPickerEnabled")
    val isQuantityPickerEnabled: Boolean? = null,
    @SerialName("isTagsEnabled")
    val isTagsEnabled: Boolean? = null,
    @SerialName("isAddToWishlistEnabled")
    val isAddToWishlistEnabled: Boolean? = null,
    @SerialName("isPriceDisplayed")
    val isPriceDisplayed: Boolean? = null,
    @SerialName("isVariationNameVisible")
    val isVariationNameVisible: Boolean = false,
    @SerialName("isPreOrderSummaryVisible")
    val isPreOrderSummaryVisible: Boolean = false,
    @SerialName("isRemoveCartButtonEnabled")
    val isRemoveCartButtonEnabled: Boolean = false,
    @SerialName("isSwipeImageEnabled")
    val isSwipeImageEnabled: Boolean = false
)
