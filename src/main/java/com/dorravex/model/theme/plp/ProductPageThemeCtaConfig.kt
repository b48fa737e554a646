/*
 * Holds the theme settings for a product page's call-to-action area as one kotlinx-serializable
 * value, grouping optional label themes, colours and picker options.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any key is missing: addToWishlist falls
 * back to false and every other field to null.
 */
@Serializable
data class ProductPageThemeCtaConfig(
    val padding: Padding? = null,
    val addToBasket: LabelTheme? = null,
    val buyNow: LabelTheme? = null,
    val addToWishlist: Boolean = false,
    val backgroundColor: String? = null,
    val quantityPicker: QuantityPickerTheme? = null,
    val wishlist: LabelTheme? = null,
    val share: LabelTheme? = null,
    val preOrder: LabelTheme? = null,
    val preOrderMetafield: String? = null,
    val notifyMe: LabelTheme? = null,
    val comingSoon: LabelTheme? = null,
    val notificationOptions: NotificationOptions? = null
)
