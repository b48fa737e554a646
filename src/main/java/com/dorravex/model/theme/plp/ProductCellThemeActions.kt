/*
 * Holds optional label themes and URL strings for a product cell's actions, decoded with
 * kotlinx.serialization so that any absent key leaves its property null.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four String properties use serialized keys ending in Url instead of their own names, so
 * renaming them in Kotlin leaves the serialized keys unchanged.
 */
@Serializable
data class ProductCellThemeActions(
    val addToBasket: LabelTheme? = null,
    val notifyMe: LabelTheme? = null,
    val removeFromWishlist: LabelTheme? = null,
    val addToWishlist: LabelTheme? = null,
    @SerialName("addToBasketUrl")
    val quickAddOverride: String? = null,
    @SerialName("removeFromBasketUrl")
    val quickRemoveOverride: String? = null,
    @SerialName("addToWishlistUrl")
    val wishlistOverride: String? = null,
    @SerialName("addToWishlistSelectedUrl")
    val wishlistSelectedOverride: String? = null,
    val trackShipment: LabelTheme? = null
)
