/*
 * Serializable product reference with an optional variation; both fields have defaults, so either
 * may be absent from input.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class WishlistItem(
    val productId: String = "",
    val variationId: String? = null
)
