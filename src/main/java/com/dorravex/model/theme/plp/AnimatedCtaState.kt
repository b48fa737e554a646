/*
 * Names the animated call-to-action states, each serialized under its camelCase @SerialName
 * string; by default, decoding an unlisted string throws.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AnimatedCtaState {
    @SerialName("wishlistCartState")
    WishlistCartState,

    @SerialName("pressWishlistCartState")
    PressWishlistCartState,

    @SerialName("inWishlistCartState")
    InWishlistCartState,

    /**
     * Unlike the cart and notify pairings, sold-out has no press or in-wishlist variant.
     */
    @SerialName("wishlistSoldOutState")
    WishlistSoldOutState,

    @SerialName("wishlistNotifyState")
    WishlistNotifyState,

    @SerialName("pressWishlistNotifyState")
    PressWishlistNotifyState,

    @SerialName("inWishlistNotifyState")
    InWishlistNotifyState,

    /**
     * This is the only state without a wishlist pairing, and no in-cart counterpart is listed.
     */
    @SerialName("pressCartState")
    PressCartState
}
