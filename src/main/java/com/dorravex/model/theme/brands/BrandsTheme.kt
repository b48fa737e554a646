/*
 * Holds the styling for a brands screen, decoded with kotlinx.serialization, where each section is
 * optional and stays null when its key is absent.
 */
package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are bound to JSON through their SerialName keys, so "list" fills brandsList and
 * "favourites" fills favouriteBrands, and a missing showSearchbar decodes as false.
 */
@Serializable
data class BrandsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("header")
    val header: LabelTheme? = null,
    @SerialName("showSearchbar")
    val showSearchbar: Boolean = false,
    @SerialName("featuredBrand")
    val featuredBrand: FeaturedBrandTheme? = null,
    @SerialName("scroller")
    val scroller: ScrollerTheme? = null,
    @SerialName("list")
    val brandsList: ListTheme? = null,
    @SerialName("tabBar")
    val tabBar: TabBarTheme? = null,
    @SerialName("favourites")
    val favouriteBrands: FavouriteBrandsTheme? = null
)
