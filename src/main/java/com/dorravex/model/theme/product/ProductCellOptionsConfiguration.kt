/*
 * Holds one product cell option set per screen, read through kotlinx.serialization under the keys
 * "plp", "basket" and "wishlist". A key missing from the input falls back to the default set
 * written here.
 */
package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plp and wishlist defaults are identical. The basket default turns quick add off and turns on
 * the out-of-stock badge, the overflow menu and the flash sale timer.
 */
@Serializable
data class ProductCellOptionsConfiguration(
    @SerialName("plp")
    val plp: ProductCellOptions = ProductCellOptions(
        enableQuickAdd = true,
        enableOutOfStockBadge = false,
        showSecondaryImage = true,
        enableImageDragInteraction = true,
        enableBadgeOverflowMenu = false,
        enableFlashSaleTimerBadge = false
    ),
    @SerialName("basket")
    val basket: ProductCellOptions = ProductCellOptions(
        enableQuickAdd = false,
        enableOutOfStockBadge = true,
        showSecondaryImage = true,
        enableImageDragInteraction = true,
        enableBadgeOverflowMenu = true,
        enableFlashSaleTimerBadge = true
    ),
    @SerialName("wishlist")
    val wishlist: ProductCellOptions = ProductCellOptions(
        enableQuickAdd = true,
        enableOutOfStockBadge = false,
        showSecondaryImage = true,
        enableImageDragInteraction = true,
        enableBadgeOverflowMenu = false,
        enableFlashSaleTimerBadge = false
    ),
)
