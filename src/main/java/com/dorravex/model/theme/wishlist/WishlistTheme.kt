/*
 * Holds the wishlist screen's styling as a kotlinx-serializable value, grouping themes for the
 * navigation bar, list, empty state, product cells and upsell.
 */
package com.dorravex.model.theme.wishlist

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.basket.BasketUpsellTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing from the decoded input, list and emptyState fall back to their default
 * instances, while the other four properties stay null; variationTray is kept as a plain string,
 * not a nested theme.
 */
@Serializable
data class WishlistTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("list")
    val list: ListTheme = ListTheme(),
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme = EmptyStateTheme(),
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
    @SerialName("wishlistUpsell")
    val wishlistUpsell: BasketUpsellTheme? = null,
    @SerialName("variationTray")
    val variationTray: String? = null
)
