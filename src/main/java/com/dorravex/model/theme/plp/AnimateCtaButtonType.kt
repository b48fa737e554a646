/*
 * Lists the kinds of animated call-to-action button, each read from and written to serialized data
 * under its @SerialName string.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AnimateCtaButtonType {
    @SerialName("wishlist")
    Wishlist,

    @SerialName("cart")
    Cart,

    @SerialName("notify")
    Notify,

    @SerialName("soldOut")
    SoldOut
}
