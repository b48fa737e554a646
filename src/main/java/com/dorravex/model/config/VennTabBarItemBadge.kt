/*
 * Serializable enum of three badge kinds, each encoded by its lower camel-case SerialName, such as
 * basketCount.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VennTabBarItemBadge {
    @SerialName("wishlistCount")
    WishlistCount,

    @SerialName("basketCount")
    BasketCount,

    @SerialName("none")
    None
}
