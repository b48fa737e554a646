/*
 * Holds the serializable styling settings for a shop screen, and gives every field a default so
 * decoding accepts input that leaves any field out.
 */
package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent sections stay null, while padding and the navigation bar fall back to concrete defaults;
 * the navigation bar is read from the key "navigationBar".
 */
@Serializable
data class ShopTheme(
    val tabBar: TabBarTheme? = null,
    val masterList: ListTheme? = null,
    val showAll: LabelTheme? = null,
    val list: ListTheme? = null,
    val padding: Padding = Padding.empty,
    val shopLinks: ShopLinkTheme? = null,
    val expandedMasterLists: List<Int> = listOf(),
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme = NavigationBarTheme(),
    val backgroundColor: String? = null,
) {
    companion object {
        /**
         * One shared instance built entirely from defaults.
         */
        val empty = ShopTheme()
    }
}
