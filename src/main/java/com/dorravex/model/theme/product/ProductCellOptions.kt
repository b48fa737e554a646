package com.dorravex.model.theme.product

import com.dorravex.model.theme.base.LabelAlignment
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to it: all flags off except
 * isQuantityNumberClickEnabled. inPreview nests another options object, and its nesting ends at
 * null.
 */
@Serializable
data class ProductCellOptions(
    val isAddToBasketEnabled: Boolean = false,
    val isQuantityPickerEnabled: Boolean = false,
    val isAddToWishlistEnabled: Boolean = false,
    val isRemoveWishlistEnabled: Boolean = false,
    val isTagsEnabled: Boolean = false,
    val isVariationNameVisible: Boolean = false,
    val isPreOrderSummaryVisible: Boolean = false,
    val isRemoveCartButtonEnabled: Boolean = false,
    val isSwipeImageEnabled: Boolean = false,
    val isTrackingEnabled: Boolean = false,
    val variationOptionKey: String? = null,
    val variationMetafieldKey: String? = null,
    val priceAlignment: LabelAlignment? = LabelAlignment.Start,
    val isQuantityNumberClickEnabled: Boolean = true,
    val inPreview: ProductCellOptions? = null,
    // The cell's features a screen's configuration turns on (ProductCellOptionsConfiguration).
    val enableQuickAdd: Boolean = false,
    val enableOutOfStockBadge: Boolean = false,
    val showSecondaryImage: Boolean = false,
    val enableImageDragInteraction: Boolean = false,
    val enableBadgeOverflowMenu: Boolean = false,
    val enableFlashSaleTimerBadge: Boolean = false,
    // The compact price overlay, which ProductCellItemRenderer turns off for its modes 0 and 1.
    val compactPriceOverlay: Boolean = false,
    /** False hides the cell's product image; the basket sets it for its gift product. */
    val showImage: Boolean = true
)
