/*
 * Holds serializable theme settings for a product-list navigation bar and converts them into the
 * general NavigationBarTheme. Only title, height, padding, options, background colour and border
 * carry over, while the remaining flags and button labels stay here.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarOptions
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when a key is absent; several booleans default
 * to false rather than null.
 */
@Serializable
data class ProductListThemeNavigationBar(
    val title: LabelTheme? = null,
    val isExpandable: Boolean? = null,
    val height: Int? = null,
    val isLayoutSwitchEnabled: Boolean? = null,
    val isCustomColumnSizeEnabled: Boolean? = false,
    val isSortingEnabled: Boolean? = false,
    val isFilteringEnabled: Boolean? = null,
    val displayWishlistIcon: Boolean? = false,
    val displayBasketIcon: Boolean? = false,
    val displayDivider: Boolean? = false,
    val backgroundColor: String? = null,
    val iconTint: String? = null,
    val borderStyle: BorderStyle? = null,
    val backButton: LabelTheme? = null,
    val filterButton: LabelTheme? = null,
    val sortButton: LabelTheme? = null,
    val padding: Padding? = null,
    val options: NavigationBarOptions = NavigationBarOptions(),
) {
    /**
     * A null background or border falls back to a fixed default, but a null title, height or
     * padding passes through as null. For example, height=56 alone yields height 56 with
     * BorderStyle.empty.
     */
    fun toNavigationBarTheme(): NavigationBarTheme =
        NavigationBarTheme(
            title = this.title,
            // Fully transparent when no background colour is configured
            backgroundColor = this.backgroundColor ?: "#00FFFFFF",
            border = this.borderStyle ?: BorderStyle.empty,
            height = this.height,
            padding = this.padding,
            options = this.options,
        )
}
