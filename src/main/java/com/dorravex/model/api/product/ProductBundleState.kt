/*
 * Pairs bundle items with an Int cap; nothing here enforces that cap.
 */
package com.dorravex.model.api.product

data class ProductBundleState(
    val productBundleItems: List<ProductBundleItemState>,
    val maxItems: Int
)
