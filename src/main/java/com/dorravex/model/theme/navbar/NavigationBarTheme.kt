package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A navigation bar theme model.
 *
 * @param elevation Elevation of the navigation bar
 * @param title Theme for the title of the navigation bar
 * @param hidden Hide the navigation bar
 * @param height Height of the navigation bar
 * @param backgroundColor Hex color of the background
 * @param border Border style
 * @param searchBarTheme Search bar theme
 * @param options Navigation bar options
 * @param divider Theme of the divider line
 */
@Serializable
data class NavigationBarTheme(
    val elevation: Float = 0F,
    val title: LabelTheme? = null,
    val height: Int? = null,
    val backgroundColor: String = "#00FFFFFF",
    val border: BorderStyle = BorderStyle.empty,
    @SerialName("separator")
    @Deprecated("Deprecated navigation bar property")
    val separatorTheme: ListSeparatorTheme? = null,
    @SerialName("searchBar")
    val searchBarTheme: SearchBarTheme = SearchBarTheme(),
    val options: NavigationBarOptions = NavigationBarOptions(),
    val hidden: Boolean = false,
    val divider: ListSeparatorTheme? = null,
    val backButton: LabelTheme? = null,
    val cancelButton: LabelTheme? = null,
    val displayBasketIcon: Boolean? = null,
    val displayWishlistIcon: Boolean? = null,
    val padding: Padding? = null
) {
    /**
     * Holds shared defaults so callers need not build a new theme each time they want the standard
     * navigation bar.
     */
    companion object {
        /**
         * Every property takes its declared default: zero elevation, shown rather than hidden,
         * null title, height and padding. Since the properties are vals, use copy() to derive a
         * variant without changing this shared instance.
         */
        val empty = NavigationBarTheme()
    }
}
