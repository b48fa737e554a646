/*
 * Product cell settings: quick-add shown by default, optional click analytics event.
 */
package com.dorravex.model.theme.product

data class ProductCellConfig(
    val showQuickAdd: Boolean = true,
    val analyticsEventOnClicked: String? = null,
)
