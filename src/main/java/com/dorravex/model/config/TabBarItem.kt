/*
 * Describes one tab bar entry read from configuration JSON, and each property is bound by
 * @SerialName to a key of the same name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so a JSON object with any key missing still decodes.
 * formattedTitle has no backing field, so it is not serialized and is worked out again from title
 * and uppercased on each read.
 */
@Serializable
data class TabBarItem(
    @SerialName("tabBarType")
    val tabBarType: String = "",
    @SerialName("title")
    val title: String = "",
    @SerialName("iconImages")
    val iconImages: DrawableStates? = null,
    @SerialName("uppercased")
    val uppercased: Boolean = false,
    @SerialName("hasColorTabBarIcons")
    val hasColorTabBarIcons: Boolean = false,
    @SerialName("storekey")
    val storekey: String? = null,
    @SerialName("payload")
    val payload: String? = null,
    @SerialName("useHomepageNavbar")
    val useHomepageNavbar: Boolean = false,
    @SerialName("badge")
    val badge: VennTabBarItemBadge? = null,
    @SerialName("routingMethod")
    val routingMethod: String? = null,
    @SerialName("titleConditional")
    val titleConditional: Map<String, TabBarConditional>? = null,
    /** The tab keeps the menu's own title instead of the theme-styled one. */
    @SerialName("keepDefaultTitle")
    val keepDefaultTitle: Boolean = false
) {
    // Calculated
    val formattedTitle get() = title.setUppercase(uppercased)
}
